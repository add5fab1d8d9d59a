package unnamed;

import android.view.View;

/**
 * Stand-in for AndroidX ViewTreeSavedStateRegistryOwner: the saved-state owner set as a tag on a
 * view or the nearest of its ancestors.
 */
public class ViewTreeSavedStateRegistryOwner {
    public static SavedStateOwner get(View view) {
        return (SavedStateOwner) ViewTreeLifecycleOwner.findInTree(view, R.id.view_tree_saved_state_registry_owner);
    }
}
