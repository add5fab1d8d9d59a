/*
 * Wraps one item reference, fixed at construction.
 */
package unnamed;

/** A handle on the item at one end of a ListEntry's range. */
public final class ItemHandle {
    public final Object item;

    public ItemHandle(Object item) {
        this.item = item;
    }
}
