package unnamed;

/** A collector's slot in a SlottedFlow (kotlinx's AbstractSharedFlowSlot). */
public abstract class FlowSlot {
    /** Takes this free slot for a collector; false if it is in use. Called under the flow's lock. */
    public abstract boolean allocateLocked(SlottedFlow flow);

    /** Gives the slot back. Called under the flow's lock. */
    public abstract void freeLocked(SlottedFlow flow);
}
