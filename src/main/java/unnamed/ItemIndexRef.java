/*
 * Pairs a shared ItemOffsetsState with an index into its per-item lists; the index is not checked
 * here against the sizes of those lists.
 */
package unnamed;

/** An item's index in a list of items whose measurements and animations a shared state holds. */
public final class ItemIndexRef {
    public final ItemOffsetsState state;
    public final int index;

    public ItemIndexRef(ItemOffsetsState state, int index) {
        this.state = state;
        this.index = index;
    }
}
