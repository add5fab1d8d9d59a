/*
 * impl is a public field that stays null until a caller assigns the wrapped platform animation.
 */
package unnamed;

import android.view.animation.Interpolator;

/**
 * An insets animation (WindowInsetsAnimationCompat) made by the API 30 proxy callback for a platform
 * animation; impl wraps that animation. The type mask, interpolator and duration serve the compat
 * form below API 30 only.
 */
public final class PoolSettings extends LayoutTarget {
    public InsetsAnimationWrapper impl;

    public PoolSettings(int typeMask, Interpolator interpolator, long durationMillis) {
    }
}
