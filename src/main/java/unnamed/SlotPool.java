/*
 * A fixed-size pool of element slots, all created up front from one list source, plus a generation
 * counter.
 */
package unnamed;

public final class SlotPool {
    public final ElementSlot[] slots;
    public final int size;

    public long generation;

    public SlotPool(int size, ListSource source) {
        this.size = size;
        ElementSlot[] arr = new ElementSlot[size];
        for (int i = 0; i < size; i++) {
            arr[i] = new ElementSlot(source);
        }
        this.slots = arr;
    }
}
