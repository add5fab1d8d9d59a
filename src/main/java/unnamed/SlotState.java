/*
 * Mutable slot record whose constructor marks both zoomState fields and index as unset with -1;
 * the two flags start out false.
 */
package unnamed;

public final class SlotState {
    public final ZoomState zoomState;
    public int index;
    public boolean isActive;
    public boolean isPending;

    public SlotState() {
        super();
        ZoomState state = new ZoomState();
        state.first = -1;
        state.second = -1;
        this.zoomState = state;
        this.index = -1;
    }
}
