/*
 * Builds its below-API-30 animation once, in the constructor, from the same type mask,
 * interpolator and duration, and keeps it for the whole life of the object. The static setter
 * holds no state and passes the view and callback straight to InsetsAnimationCompat.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

/**
 * WindowInsetsAnimationCompat: one insets animation with its implementation (Impl21 below API 30),
 * and the static that sets a view's insets animation callback.
 */
public final class WindowInsetsAnimator extends LayoutTarget {
    /**
     * Final, so one animator always reports through the same impl.
     */
    public final WindowInsetsAnimatorImpl impl;

    public WindowInsetsAnimator(int typeMask, Interpolator interpolator, long durationMillis) {
        this.impl = new WindowInsetsAnimatorImpl(typeMask, interpolator, durationMillis);
    }

    /** The platform callback on API 30+; earlier versions animate no insets. */
    public static void setInsetsCallback(View view, WindowInsetsAnimation.Callback callback) {
        InsetsAnimationCompat.setCallback(view, callback);
    }
}
