/*
 * Maps views to int positions in a HashMap keyed by the View objects.
 */
package unnamed;

import android.view.View;
import java.util.HashMap;
import java.util.NoSuchElementException;

/** Each view's position in a list (a MutableObjectIntMap of views). */
public final class ViewIndexMap {
    private final HashMap<View, Integer> indices = new HashMap<>();

    public void set(int index, View view) {
        // Setting the same view again replaces its earlier position.
        indices.put(view, index);
    }

    /** Whether view has a position: 0 or more when it has, -1 when not. */
    public int indexOf(View view) {
        return indices.containsKey(view) ? 0 : -1;
    }

    /** The position of view, which must have one. */
    public int getIndex(View view) {
        Integer index = indices.get(view);
        // A view that was never set throws NoSuchElementException here, whereas indexOf answers -1
        // for it.
        if (index == null) {
            throw new NoSuchElementException("There is no key " + view + " in the map");
        }
        return index;
    }
}
