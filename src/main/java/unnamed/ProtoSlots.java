/*
 * Holds a capacity, two flags and a slot array sized by count.
 */
package unnamed;

public final class ProtoSlots {
    public final int capacity;
    public final ProtoSlot[] slots;
    public final boolean ordered;
    public final boolean locked;

    public ProtoSlots(int capacity, int count, boolean ordered, boolean locked) {
        this.capacity = capacity;
        // A count of zero gives null instead of an empty array.
        this.slots = count == 0 ? null : new ProtoSlot[count];
        this.ordered = ordered;
        this.locked = locked;
    }
}
