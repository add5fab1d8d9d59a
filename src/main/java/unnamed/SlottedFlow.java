/*
 * Hands out reusable slots from a growing array under the instance lock: allocateSlot scans
 * round-robin from nextIndex for a slot that accepts allocation, and freeSlot releases one and
 * keeps the live count.
 */
package unnamed;

import java.util.Arrays;

/**
 * Base of flows that keep one slot per collector (kotlinx's AbstractSharedFlow): a collector takes
 * a slot while it collects and gives it back when it stops.
 */
public abstract class SlottedFlow {
    /** The slots, grown on demand; read and written under this object's lock. */
    public FlowSlot[] slots;
    private int collectors;
    private int nextIndex;

    public abstract FlowSlot createSlot();

    public abstract FlowSlot[] createSlotArray();

    public final FlowSlot allocateSlot() {
        synchronized (this) {
            FlowSlot[] current = slots;
            if (current == null) {
                current = createSlotArray();
                slots = current;
            } else if (collectors >= current.length) {
                // When the live count reaches the array length the array doubles, keeping existing
                // slots at their indices.
                current = Arrays.copyOf(current, current.length * 2);
                slots = current;
            }
            int index = nextIndex;
            while (true) {
                FlowSlot slot = current[index];
                if (slot == null) {
                    slot = createSlot();
                    current[index] = slot;
                }
                index++;
                if (index >= current.length) {
                    // Wraps to 0 so the scan continues from the array's start.
                    index = 0;
                }
                if (slot.allocateLocked(this)) {
                    // The next search starts just after the slot taken now.
                    nextIndex = index;
                    collectors++;
                    return slot;
                }
            }
        }
    }

    public final void freeSlot(FlowSlot slot) {
        synchronized (this) {
            collectors--;
            if (collectors == 0) {
                // With no collectors left, searching restarts at index 0.
                nextIndex = 0;
            }
            slot.freeLocked(this);
        }
    }
}
