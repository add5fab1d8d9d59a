/*
 * Walks from a view up through its View parents to find a tag, and uses that walk for the
 * lifecycle owner. The other view-tree owner lookups call findInTree with their own keys.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

/**
 * Stand-in for AndroidX ViewTreeLifecycleOwner: the lifecycle owner set as a tag on a view or the
 * nearest of its ancestors.
 */
public class ViewTreeLifecycleOwner {
    public static Disposable2 get(View view) {
        return (Disposable2) findInTree(view, R.id.view_tree_lifecycle_owner);
    }

    // The tag under key on the view or, failing that, on the closest ancestor view that has it.
    static Object findInTree(View view, int key) {
        View current = view;
        while (current != null) {
            Object tag = current.getTag(key);
            if (tag != null) {
                return tag;
            }
            ViewParent parent = current.getParent();
            // The walk stops at a null parent or at one that is not a View, such as the top of a
            // window's hierarchy.
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
