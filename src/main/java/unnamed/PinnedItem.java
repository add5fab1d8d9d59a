/*
 * Pairs a fixed key with an index that stays mutable, so it can follow the item.
 */
package unnamed;

/** An item kept composed and measured while outside the viewport (a pinned item): its key and last index. */
public final class PinnedItem {
    public final Object key;
    public int index;

    public PinnedItem(Object key, int index) {
        this.key = key;
        this.index = index;
    }
}
