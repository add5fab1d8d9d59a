/*
 * Turns a finger held near the top or bottom edge of the touched view into a scroll velocity for a
 * ListView, and starts a ScrollRunnable to carry it out. On down or move events, onTouch calls
 * computeDelta, which uses computeEdgeWeight, the interpolator and clamp. It stores the result in
 * scrollState.velocity and, if canScrollInDirection agrees, posts or runs the runnable. Up and
 * cancel events go to updateScroll, which records timing in the shared ScrollState. The flags
 * isPending, active and wasLocked are shared with the runnable and control when scrolling
 * restarts.
 */
package unnamed;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.widget.ListView;

import java.util.WeakHashMap;

public final class AutoScrollTouchListener implements View.OnTouchListener {
    public static final int tapTimeout;
    public final AccelerateInterpolator interpolator;
    public final ListView listView;
    public boolean active;
    public boolean enabled;
    public boolean isPending;
    /**
     * Per-axis fraction of the list's size that sets the base speed; the constructor sets 0.001.
     */
    public final float[] minSpeed;
    /**
     * Per-axis lower speed bound in pixels per millisecond.
     */
    public final float[] minSpeedDp;
    /**
     * Per-axis upper speed bound in pixels per millisecond.
     */
    public final float[] maxSpeed;
    /**
     * Per-axis cap on the edge-zone size in pixels; Float.MAX_VALUE leaves it uncapped.
     */
    public final float[] maxVelocity;
    /**
     * Per-axis edge-zone size as a fraction of the touched view's size.
     */
    public final float[] relativeVelocity;
    public ScrollRunnable scrollRunnable;
    public final ScrollState scrollState;
    public final int tapTimeoutMs;
    public final ListView listViewRef;
    public boolean wasLocked;
    public boolean touchStarted;

    static {
        tapTimeout = ViewConfiguration.getTapTimeout();
    }

    public AutoScrollTouchListener(ListView listView) {
        this.interpolator = new AccelerateInterpolator();
        this.relativeVelocity = new float[]{0.0f, 0.0f};
        this.maxVelocity = new float[]{3.4028235E38f, 3.4028235E38f};
        this.minSpeed = new float[]{0.0f, 0.0f};
        this.minSpeedDp = new float[]{0.0f, 0.0f};
        this.maxSpeed = new float[]{3.4028235E38f, 3.4028235E38f};

        this.listView = listView;

        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // Speeds are 1575 and 315 dp per second converted to pixels. For example, density 2 gives
        // 3150 and 630 px/s.
        float maxSpeed = 1575.0f * dm.density;
        float minSpeed = 315.0f * dm.density;

        // Rounding and dividing by 1000 gives pixels per millisecond. At density 2 the limits
        // become 3.15 (here) and 0.63 (two lines down).
        this.maxSpeed[0] = (int) (maxSpeed + 0.5f) / 1000.0f;
        this.maxSpeed[1] = this.maxSpeed[0];
        this.minSpeedDp[0] = (int) (minSpeed + 0.5f) / 1000.0f;
        this.minSpeedDp[1] = this.minSpeedDp[0];

        this.maxVelocity[0] = 3.4028235E38f;
        this.maxVelocity[1] = 3.4028235E38f;

        // Each edge zone covers 20% of the touched view's size on that axis.
        this.relativeVelocity[0] = 0.2f;
        this.relativeVelocity[1] = 0.2f;

        this.minSpeed[0] = 0.001f;
        this.minSpeed[1] = 0.001f;

        this.tapTimeoutMs = tapTimeout;

        this.scrollState = new ScrollState();
        ScrollState state = this.scrollState;
        // ScrollState starts with no start time, no last time and zero offset; its duration limits
        // are set to 500 just below.
        state.startTime = Long.MIN_VALUE;
        state.lastTime = -1;
        state.offset = 0;

        this.scrollState.duration = 500;
        this.scrollState.maxDuration = 500;

        this.listViewRef = listView;
    }

    public static float clamp(float v, float min, float max) {
        if (v > max) return max;
        if (v < min) return min;
        return v;
    }

    /**
     * Returns a signed speed for one axis: negative near the low edge, positive near the high
     * edge, zero elsewhere. Worked example: dim 1000 gives a 200 px zone. At pos 50, lowEdge = 1 -
     * 50/200 = 0.75 and highEdge is 0, so rawScale is -0.75. The default AccelerateInterpolator
     * squares this to 0.5625, so scale is -0.5625. With scrollViewDim 1000, minSpeedScaled is 1
     * and v is 0.5625, which is raised to the 0.63 floor, so the result is -0.63.
     */
    public final float computeDelta(int axis, float pos, float dim, float scrollViewDim) {
        float relVel = this.relativeVelocity[axis];
        float max = this.maxVelocity[axis];
        float limit = relVel * dim;

        float edgeLimit = clamp(limit, 0.0f, max);

        float lowEdge = computeEdgeWeight(pos, edgeLimit);
        float highEdge = computeEdgeWeight(dim - pos, edgeLimit);

        float scale;
        float rawScale = highEdge - lowEdge;

        AccelerateInterpolator interpolator = this.interpolator;
        // The interpolator only takes a magnitude, so a negative weight is interpolated on its
        // absolute value and the sign is put back afterwards.
        if (rawScale < 0.0f) {
            scale = -interpolator.getInterpolation(-rawScale);
            scale = clamp(scale, -1.0f, 1.0f);
        } else if (rawScale > 0.0f) {
            scale = interpolator.getInterpolation(rawScale);
            scale = clamp(scale, -1.0f, 1.0f);
        } else {
            scale = 0.0f;
        }

        if (scale == 0.0f) {
            return 0.0f;
        }

        float minSpeedScaled = this.minSpeed[axis] * scrollViewDim;
        float minSpeed = this.minSpeedDp[axis];
        float maxSpeed = this.maxSpeed[axis];

        float v = scale * minSpeedScaled;

        // Clamping is done on the magnitude so that both directions get the same floor and
        // ceiling.
        if (scale > 0.0f) {
            return clamp(v, minSpeed, maxSpeed);
        } else {
            v = minSpeedScaled * -scale;
            v = clamp(v, minSpeed, maxSpeed);
            return -v;
        }
    }

    /**
     * Inside the zone the weight rises linearly from 0 at the zone's inner boundary to 1 at the
     * edge. For example, pos 50 in a 200 zone gives 0.75. Positions at or beyond the zone, or a
     * zero-sized zone, give 0.
     */
    public final float computeEdgeWeight(float pos, float dim) {
        if (dim == 0.0f || !(pos < dim)) {
            return 0.0f;
        }
        if (pos >= 0.0f) {
            return 1.0f - (pos / dim);
        }
        // A negative position means the finger is past the edge, outside the view. It counts as
        // full weight only while a scroll is already pending, so dragging out of the view does not
        // start scrolling on its own.
        if (this.isPending) {
            return 1.0f;
        }
        return 0.0f;
    }

    /**
     * While active is set, this only clears isPending. Otherwise it records the time since
     * startTime, clamped to 0..maxDuration, along with a fresh delta and the current time. For
     * example, with maxDuration 500, 700 ms elapsed is stored as 500.
     */
    public final void updateScroll() {
        if (this.active) {
            this.isPending = false;
            return;
        }

        long now = AnimationUtils.currentAnimationTimeMillis();
        ScrollState state = this.scrollState;
        int elapsed = (int) (now - state.startTime);

        int clampedElapsed;
        short maxDuration = state.maxDuration;
        if (elapsed > maxDuration) {
            clampedElapsed = maxDuration;
        } else if (elapsed < 0) {
            clampedElapsed = 0;
        } else {
            clampedElapsed = elapsed;
        }

        state.clampedElapsed = clampedElapsed;
        state.delta = state.computeScrollDelta(now);
        state.lastTime = now;
    }

    public final boolean canScrollInDirection() {
        // The direction is the sign of the velocity. A velocity of 0 gives 0/0, which is NaN, and
        // casting NaN to int yields 0, so the method returns false.
        float v = this.scrollState.velocity;
        float d = Math.abs(v);
        int direction = (int) (v / d);
        if (direction == 0) {
            return false;
        }

        ListView lv = this.listViewRef;
        int count = lv.getCount();
        if (count == 0) {
            return false;
        }

        int childCount = lv.getChildCount();
        int firstPos = lv.getFirstVisiblePosition();

        if (direction > 0) {
            // Scrolling down is possible when items exist past the visible ones, or when the last
            // visible child still extends below the list's bottom.
            return firstPos + childCount < count || lv.getChildAt(childCount - 1).getBottom() > lv.getHeight();
        }
        if (direction < 0) {
            // Scrolling up is possible when items exist above the first visible one, or when the
            // first child is partly above the top.
            return firstPos > 0 || lv.getChildAt(0).getTop() < 0;
        }
        return false;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // The method always returns false, so the touch event still goes on to the view's own
        // handling.
        if (!this.enabled) {
            return false;
        }

        int action = event.getActionMasked();
        switch (action) {
            case 0:
                this.touchStarted = true;
                // A new gesture resets wasLocked, so the first scroll start in this gesture is
                // delayed by the tap timeout again.
                this.wasLocked = false;
                break;
            case 1:
            case 3:
                updateScroll();
                return false;
            case 2:
                break;
            default:
                return false;
        }

        float x = event.getX();
        float width = v.getWidth();
        View listView = this.listView;

        // Only the vertical result, computed next, ends up in the velocity; this x-axis value is
        // overwritten.
        float dx = computeDelta(0, x, width, listView.getWidth());
        float y = event.getY();
        float height = v.getHeight();
        float scrollViewHeight = listView.getHeight();
        dx = computeDelta(1, y, height, scrollViewHeight);

        this.scrollState.velocity = dx;
        // Scrolling starts once per pending cycle, and only when the list can actually move in the
        // computed direction.
        if (!this.isPending && canScrollInDirection()) {
            ScrollRunnable r = this.scrollRunnable;
            if (r == null) {
                r = new ScrollRunnable(this, (byte) 1);
                this.scrollRunnable = r;
            }
            this.isPending = true;
            this.active = true;

            // Only the first start in a gesture waits for the tap timeout, so a quick tap does not
            // scroll. Later starts run at once because wasLocked is set below.
            boolean shouldPost = !this.wasLocked;
            int tapTimeout = this.tapTimeoutMs;
            if (shouldPost && tapTimeout > 0) {
                // Reading the map makes sure ViewCompatTags is set up before posting.
                WeakHashMap tags = ViewCompatTags.tags;
                listView.postOnAnimationDelayed(r, tapTimeout);
            } else {
                r.run();
            }

            this.wasLocked = true;
        }

        return false;
    }
}
