/*
 * Delegates to ViewTreeViewModelStoreOwner's tag walk without casting; null when no view in the
 * chain has the tag.
 */
package unnamed;

import android.view.View;

/** Finds the view model store owner set on the view or its nearest ancestor. */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static Object findFor(View view) {
        return ViewTreeViewModelStoreOwner.get(view);
    }
}
