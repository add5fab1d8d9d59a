/*
 * Holds one insets animation's fixed type mask, interpolator and duration, plus a mutable raw
 * fraction. Callers set the fraction and read it back interpolated.
 */
package unnamed;

import android.view.animation.Interpolator;

/**
 * One window-insets animation (WindowInsetsAnimationCompat's implementation): the inset types it
 * animates, its progress, interpolated through its interpolator, its duration and its alpha.
 */
public abstract class InsetsAnimationBase {
    private final int typeMask;
    private final Interpolator interpolator;
    private final long durationMillis;
    /**
     * Raw progress. It starts at 0 and is stored exactly as given, with no clamping.
     */
    private float fraction;

    public InsetsAnimationBase(int typeMask, Interpolator interpolator, long durationMillis) {
        this.typeMask = typeMask;
        this.interpolator = interpolator;
        this.durationMillis = durationMillis;
    }

    public int getTypeMask() {
        return typeMask;
    }

    public void setFraction(float fraction) {
        this.fraction = fraction;
    }

    public float getInterpolatedFraction() {
        // A null interpolator means linear progress: the raw fraction is returned as is.
        return interpolator != null ? interpolator.getInterpolation(fraction) : fraction;
    }

    public long getDurationMillis() {
        return durationMillis;
    }

    public float getAlpha() {
        // Always fully opaque here, since alpha never varies with the fraction.
        return 1f;
    }
}
