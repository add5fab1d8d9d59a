/*
 * Wraps one mutable list of pinned items; get returns an element by position, typed as Object.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The items of a lazy list that are pinned (LazyLayoutPinnedItemList). */
public final class PinnedItemList {
    public final List<PinnedItem> items = new ArrayList<>();

    public Object get(int index) {
        return items.get(index);
    }
}
