/*
 * Immutable: every value is fixed in the constructor, and each getter returns one field. Several
 * getters share a field under two names.
 */
package unnamed;

/**
 * A selection layout (Compose's SelectionLayout) as the anchor code reads it: which handle moves,
 * how the handles lie, the selectables the start and end anchors are in, and their slots. The
 * callers pair getEnd() with the start anchor and getStart() with the end anchor.
 */
public final class SelectionInfo {
    private final boolean startHandle;
    private final CrossedDirection crossStatus;
    private final SelectableInfo startInfo;
    private final SelectableInfo endInfo;
    private final int startSlot;
    private final int endSlot;

    /**
     * Nothing ties the slots or the cross status to the two SelectableInfo values, so callers must
     * pass values that match.
     */
    public SelectionInfo(boolean startHandle, CrossedDirection crossStatus, SelectableInfo startInfo, SelectableInfo endInfo,
            int startSlot, int endSlot) {
        this.startHandle = startHandle;
        this.crossStatus = crossStatus;
        this.startInfo = startInfo;
        this.endInfo = endInfo;
        this.startSlot = startSlot;
        this.endSlot = endSlot;
    }

    /** True while the start handle is the one being dragged. */
    public boolean isStartHandle() {
        return startHandle;
    }

    /**
     * Answers with the same startHandle flag as isStartHandle.
     */
    public boolean isForward() {
        return startHandle;
    }

    public CrossedDirection crossStatus() {
        return crossStatus;
    }

    /**
     * Returns the same value as crossStatus().
     */
    public CrossedDirection getDirection() {
        return crossStatus;
    }

    public SelectableInfo anchorStart() {
        return startInfo;
    }

    public SelectableInfo anchorEnd() {
        return endInfo;
    }

    /** The slot of the start anchor's selectable. */
    public int getEnd() {
        return startSlot;
    }

    /** The slot of the end anchor's selectable. */
    public int getStart() {
        return endSlot;
    }
}
