package unnamed;

import android.view.View;
import android.view.WindowInsetsAnimation;

/** WindowInsetsAnimationCompat's statics: setting a view's insets animation callback. */
public final class WindowInsetsAnimator {
    private WindowInsetsAnimator() {
    }

    /** The platform callback on API 30+; earlier versions animate no insets. */
    public static void setInsetsCallback(View view, WindowInsetsAnimation.Callback callback) {
        InsetsAnimationCompat.setCallback(view, callback);
    }
}
