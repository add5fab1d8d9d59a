/*
 * Builds the platform WindowInsetsAnimation.Bounds from two Insets; prepare() has an empty body.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsetsAnimation;

/** The platform bounds of an insets animation (WindowInsetsAnimationCompat.BoundsCompat.toBounds). */
public final class BoundsHelper {
    private BoundsHelper() {
    }

    /** The platform Bounds needs no step before it is made. */
    public static void prepare() {
    }

    public static WindowInsetsAnimation.Bounds create(Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }
}
