/*
 * Adds only a constructor and getProgress to InsetsAnimationBase, which keeps the mask,
 * interpolator, duration and fraction.
 */
package unnamed;

import android.view.animation.Interpolator;

/**
 * WindowInsetsAnimationCompat.Impl21: an insets animation below API 30, whose fraction the
 * ValueAnimator's update listener (InsetsAnimationListener) sets each frame.
 */
public final class WindowInsetsAnimatorImpl extends InsetsAnimationBase {
    public WindowInsetsAnimatorImpl(int typeMask, Interpolator interpolator, long durationMillis) {
        super(typeMask, interpolator, durationMillis);
    }

    /** The fraction through the animation's interpolator. */
    public float getProgress() {
        // Progress follows the interpolator's curve, not the raw fraction of elapsed time.
        return getInterpolatedFraction();
    }
}
