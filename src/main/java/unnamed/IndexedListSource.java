/*
 * Supplies a fresh iterator over a list each time it is invoked, so the same list can be walked
 * repeatedly.
 */
package unnamed;

import java.util.List;

/** Gives a new iterator over items each time it is invoked (the iterator factory behind withIndex). */
public final class IndexedListSource implements Action {
    public final List items;
    public final byte kind;

    public IndexedListSource(List items, byte kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // A new iterator on every call, so each walk starts from the first item.
        return items.iterator();
    }
}
