/*
 * Registers a platform insets animation callback on a view only on API 30 and later. On older
 * levels the call does nothing.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsetsAnimation;

/** WindowInsetsAnimationCompat.setCallback: the platform callback on API 30+, none before. */
public final class InsetsAnimationCompat {
    private InsetsAnimationCompat() {
    }

    public static void setCallback(View view, WindowInsetsAnimation.Callback callback) {
        // setWindowInsetsAnimationCallback exists from API 30, so this check guards the call.
        if (Build.VERSION.SDK_INT >= 30) {
            view.setWindowInsetsAnimationCallback(callback);
        }
    }
}
