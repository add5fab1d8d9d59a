/*
 * Slot-indexed view of a hash store; the default removeEntryAt simply delegates to removeAt, so
 * implementors need only the four abstract methods.
 */
package unnamed;

/** A slot-based hash store (a scatter map or set) seen slot by slot, for its collection views. */
public interface SlotStore {
    int slotCount();

    boolean isOccupied(int slot);

    /** The element (for a set) or value (for a map) in slot. */
    Object slotValue(int slot);

    void removeAt(int slot);

    /** removeAt under the name a map's values view uses. */
    default void removeEntryAt(int slot) {
        removeAt(slot);
    }
}
