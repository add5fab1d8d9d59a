/*
 * Walks a view tree below API 30 to deliver per-frame insets to compat animation callbacks stored
 * in view tags. Each view's callback may replace the insets its subtree sees. Recursion goes depth
 * first into children, with the running animations passed down unchanged.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.PathInterpolator;

import java.util.List;

/** WindowInsetsAnimationCompat.Impl21's statics that its update listener (InsetsAnimationListener) uses. */
public final class InsetsUtils {
    /** The curve the IME shows along. */
    public static final PathInterpolator INTERPOLATOR = new PathInterpolator(0f, 1.1f, 0f, 1f);

    /**
     * Flag value meaning the callback's subtree gets no dispatch.
     */
    private static final int DISPATCH_MODE_STOP = 0;

    private InsetsUtils() {
    }

    /**
     * Impl21.dispatchOnProgress: the compat callback (LayoutPolicy) a view keeps in its tag below API
     * 30 sees the insets of this frame and returns what its subtree sees; a callback in stop mode
     * keeps them from the subtree.
     */
    public static void dispatchInsets(View view, WindowInsetsCompat insets, List<WindowInsetsAnimator> runningAnimations) {
        WindowInsetsCompat insetsToDispatch = insets;
        Object tag = view.getTag(R.id.tag_window_insets_animation_callback);
        if (tag instanceof LayoutPolicy) {
            LayoutPolicy callback = (LayoutPolicy) tag;
            insetsToDispatch = callback.measure(new InsetsSnapshot(insets), runningAnimations);
            // In stop mode the callback still runs; only the descent into children is skipped.
            if (callback.flags == DISPATCH_MODE_STOP) {
                return;
            }
        }
        // Children receive the insets the callback returned, or the incoming ones if the view has
        // no callback. For example, a root callback returning zero top insets passes zero to all
        // descendants unless one of them replaces it.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dispatchInsets(group.getChildAt(i), insetsToDispatch, runningAnimations);
            }
        }
    }
}
