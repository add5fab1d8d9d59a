/*
 * Keeps one ViewAnimatorWrapper per view and builds compat insets from a view's root window
 * insets.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

/** Per-view compat state: the animator wrappers kept per view, and the root insets of a view. */
public final class ViewCompatTags {
    /**
     * TAGS, tags and viewTags name one map. Views are held weakly, so a view's wrapper is dropped
     * once the view is no longer strongly reachable.
     */
    public static final WeakHashMap<View, ViewAnimatorWrapper> TAGS = new WeakHashMap<>();
    public static final WeakHashMap<View, ViewAnimatorWrapper> tags = TAGS;
    public static final WeakHashMap<View, ViewAnimatorWrapper> viewTags = TAGS;

    private ViewCompatTags() {
    }

    /** One animator wrapper per view, made on first use. */
    public static ViewAnimatorWrapper animate(View view) {
        // Calling animate twice for the same view returns the same wrapper.
        ViewAnimatorWrapper wrapper = TAGS.get(view);
        if (wrapper == null) {
            wrapper = new ViewAnimatorWrapper(view);
            TAGS.put(view, wrapper);
        }
        return wrapper;
    }

    /** The insets of the window the view is attached to, or null when detached. */
    public static WindowInsetsCompat getCompatInsets(View view) {
        android.view.WindowInsets insets = view.getRootWindowInsets();
        if (insets == null) {
            return null;
        }
        WindowInsetsCompat compat = new WindowInsetsCompat(insets);
        // Before it is returned, the compat object is given itself as its root insets and the root
        // view's bounds.
        compat.impl.setRootInsets(compat);
        compat.impl.copyRootViewBounds(view.getRootView());
        return compat;
    }
}
