/*
 * Claims and releases one collector slot: allocation succeeds only on a free slot and moves it to
 * NONE, and freeing puts it back to null.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A state-flow collector's slot (kotlinx's StateFlowSlot): null when free, SlotStates.NONE while
 * idle, SlotStates.PENDING when an update came, or the suspended collector's continuation.
 */
public final class ClosedSlot extends FlowSlot {
    public final AtomicReference<Object> state = new AtomicReference<>(null);

    @Override
    public boolean allocateLocked(SlottedFlow flow) {
        // A taken slot, in any state, refuses a second allocation.
        if (state.get() != null) {
            return false;
        }
        state.set(SlotStates.NONE);
        return true;
    }

    @Override
    public void freeLocked(SlottedFlow flow) {
        state.set(null);
    }
}
