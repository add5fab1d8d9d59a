/*
 * Reuses ViewTreeLifecycleOwner's ancestor walk with its own tag key and returns the result
 * uncast, as Object; null when no view has it.
 */
package unnamed;

import android.view.View;

/**
 * Stand-in for AndroidX ViewTreeViewModelStoreOwner: the view-model store owner set as a tag on a
 * view or the nearest of its ancestors.
 */
public class ViewTreeViewModelStoreOwner {
    public static Object get(View view) {
        return ViewTreeLifecycleOwner.findInTree(view, R.id.view_tree_view_model_store_owner);
    }
}
