/*
 * The source is fixed at construction and cannot be swapped.
 */
package unnamed;

/** One slot of a SlotPool, over the source it was made from. */
public final class ElementSlot {
    public final ListSource source;

    public ElementSlot(ListSource source) {
        this.source = source;
    }
}
