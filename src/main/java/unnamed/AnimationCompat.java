/*
 * Starts the drawable only when it is an AnimatedVectorDrawable; any other drawable, or null, is
 * left untouched.
 */
package unnamed;

import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;

/** Starts a drawable's animation where it has one (animated vectors); other drawables stay still. */
public final class AnimationCompat {
    private AnimationCompat() {
    }

    public static void startAnimation(Drawable drawable) {
        if (drawable instanceof AnimatedVectorDrawable) {
            ((AnimatedVectorDrawable) drawable).start();
        }
    }
}
