/*
 * Position of a keyed group among its siblings. The index is fixed, while offset and size can be
 * changed after the placement is made.
 */
package unnamed;

/** Where a keyed group stands among its siblings: its position in the list, its running offset and its size. */
public final class ItemPlacement {
    public final int index;
    /**
     * Mutable so that the running offset can be moved as earlier siblings change size.
     */
    public int offset;
    public int size;

    public ItemPlacement(int index, int offset, int size) {
        this.index = index;
        this.offset = offset;
        this.size = size;
    }
}
