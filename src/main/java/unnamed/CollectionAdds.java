/*
 * Adds items to a collection and reports any change; addAll calls addAllTo.
 */
package unnamed;

import java.util.Collection;

/** Kotlin's addAll(Iterable) on a mutable collection; returns whether it changed. */
public final class CollectionAdds {
    private CollectionAdds() {
    }

    public static boolean addAllTo(Iterable items, Collection target) {
        if (items instanceof Collection) {
            return target.addAll((Collection) items);
        }
        boolean changed = false;
        for (Object item : items) {
            // The non-short-circuit |= keeps adding after the first change: [1, 1] into an empty
            // set gives true, then false, and returns true.
            changed |= target.add(item);
        }
        return changed;
    }

    public static boolean addAll(Iterable items, Collection target) {
        return addAllTo(items, target);
    }
}
