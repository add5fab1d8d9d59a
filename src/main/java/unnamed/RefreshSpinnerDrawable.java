/*
 * A Drawable whose Animatable state is a plain boolean that start and stop set, and whose alpha is
 * stored and then triggers a redraw. Its ring animation splits each cycle at half time: the first
 * half extends the arc's end from a sliver to the maximum, and the second half moves the start up
 * behind it, both eased by a Material cubic curve. Callers own the RingState and the cycle count;
 * applyTransformation writes trims and rotations into the ring and the whole-drawable rotation
 * into groupRotation.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

/**
 * The refresh spinner (CircularProgressDrawable). Stand-in for its drawing: it keeps its alpha,
 * whether it runs and its ring's animation state, and draws nothing.
 */
public final class RefreshSpinnerDrawable extends Drawable implements Animatable {
    /**
     * Starts fully opaque, at 255, the top of Drawable's 0 to 255 alpha range.
     */
    private int alpha = 255;
    private boolean running;

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        // invalidateSelf asks the attached callback, if there is one, to redraw with the new
        // alpha.
        invalidateSelf();
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        // Reported as translucent whatever the alpha is, so a view never treats it as covering
        // what lies beneath.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void start() {
        running = true;
    }

    @Override
    public void stop() {
        running = false;
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    // The ring's animation (CircularProgressDrawable's): one cycle grows the arc, then shrinks it from its start
    // while the ring turns; the colour changes to the next in the last quarter of a cycle.
    private static final float MAX_PROGRESS_ARC = 0.8f;
    private static final float MIN_PROGRESS_ARC = 0.01f;
    /**
     * 1 - (0.8 - 0.01) = 0.21 of a turn is added to the ring's rotation over one whole cycle.
     */
    private static final float RING_ROTATION = 1.0f - (MAX_PROGRESS_ARC - MIN_PROGRESS_ARC);
    /**
     * 1080 / 5 = 216 degrees of whole-drawable rotation per cycle.
     */
    private static final float GROUP_FULL_ROTATION = 1080.0f / 5.0f;
    private static final float COLOR_CHANGE_OFFSET = 0.75f;
    private static final float SHRINK_OFFSET = 0.5f;
    private static final Interpolator MATERIAL_INTERPOLATOR = new PathInterpolator(0.4f, 0.0f, 0.2f, 1.0f);

    /** True while the ring winds down to stop. */
    public boolean finishing;
    /** The cycles done so far; the whole drawable turns with them. */
    public float rotationCount;
    /** The whole drawable's rotation in degrees. */
    public float groupRotation;

    /** Blends the ring's colour toward the next one over the last quarter of a cycle. */
    public static void updateRingColor(float interpolatedTime, RingState ring) {
        // Example: at time 0.875 the fraction is (0.875 - 0.75) / 0.25 = 0.5, halfway between the
        // starting and next colours.
        if (interpolatedTime > COLOR_CHANGE_OFFSET) {
            float fraction = (interpolatedTime - COLOR_CHANGE_OFFSET) / (1.0f - COLOR_CHANGE_OFFSET);
            // A new ArgbEvaluator is made on each call, and its boxed result is cast back to an
            // int colour.
            ring.currentColor = (int) new android.animation.ArgbEvaluator().evaluate(fraction, ring.getStartingColor(), ring.getNextColor());
        } else {
            // Before the last quarter the colour is reset to the starting one, which clears any
            // blend left from the end of a previous cycle.
            ring.currentColor = ring.getStartingColor();
        }
    }

    /** Sets the ring's trim and rotation for this point of the cycle (the last frame is applied even at time 1). */
    public void applyTransformation(float interpolatedTime, RingState ring, boolean lastFrame) {
        if (finishing) {
            updateRingColor(interpolatedTime, ring);
            // Example: a startingRotation of 0.5 gives floor(0.5 / 0.8) + 1 = 1, so the ring winds
            // forward to 1 as time runs out.
            float targetRotation = (float) (Math.floor(ring.startingRotation / MAX_PROGRESS_ARC) + 1.0f);
            // While finishing, the start catches up to 0.01 short of the fixed end, so at time 1
            // the arc has shrunk to the minimum sliver.
            ring.startTrim = ring.startingStartTrim + (ring.startingEndTrim - MIN_PROGRESS_ARC - ring.startingStartTrim) * interpolatedTime;
            ring.endTrim = ring.startingEndTrim;
            ring.rotation = ring.startingRotation + (targetRotation - ring.startingRotation) * interpolatedTime;
        } else if (interpolatedTime != 1.0f || lastFrame) {
            float startTrim;
            float endTrim;
            if (interpolatedTime < SHRINK_OFFSET) {
                // First half: time 0.25 gives scaledTime 0.5, and over this half the end grows
                // from startingStartTrim + 0.01 to startingStartTrim + 0.8 as the eased time goes
                // from 0 to 1.
                float scaledTime = interpolatedTime / SHRINK_OFFSET;
                startTrim = ring.startingStartTrim;
                endTrim = startTrim + (MAX_PROGRESS_ARC - MIN_PROGRESS_ARC) * MATERIAL_INTERPOLATOR.getInterpolation(scaledTime) + MIN_PROGRESS_ARC;
            } else {
                float scaledTime = (interpolatedTime - SHRINK_OFFSET) / (1.0f - SHRINK_OFFSET);
                // Second half: the end is held at startingStartTrim + 0.79, and the start closes
                // in from 0.8 behind it to 0.01 behind it as the eased time reaches 1.
                endTrim = ring.startingStartTrim + (MAX_PROGRESS_ARC - MIN_PROGRESS_ARC);
                startTrim = endTrim - ((MAX_PROGRESS_ARC - MIN_PROGRESS_ARC) * (1.0f - MATERIAL_INTERPOLATOR.getInterpolation(scaledTime)) + MIN_PROGRESS_ARC);
            }
            ring.startTrim = startTrim;
            ring.endTrim = endTrim;
            ring.rotation = ring.startingRotation + RING_ROTATION * interpolatedTime;
            // Adds the completed cycles, so at time 0.5 with rotationCount 2 the group turns 216 *
            // 2.5 = 540 degrees.
            groupRotation = GROUP_FULL_ROTATION * (interpolatedTime + rotationCount);
        }
    }
}
