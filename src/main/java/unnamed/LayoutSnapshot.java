/*
 * An immutable record of where a lazy list's visible content starts and how far it may still
 * scroll each way; shifted makes a moved copy or says a remeasure is needed.
 */
package unnamed;

/**
 * A lazy list's measured layout: the first visible item and its offset and the room left to scroll
 * each way. shifted gives the same layout moved by a few pixels, or null when the move would bring
 * another item in or out, so that a full remeasure is needed.
 */
public class LayoutSnapshot {
    public final int firstVisibleIndex;
    public final int firstVisibleOffset;
    public final int scrollBackRoom;
    public final int scrollForwardRoom;

    public LayoutSnapshot(int firstVisibleIndex, int firstVisibleOffset, int scrollBackRoom, int scrollForwardRoom) {
        this.firstVisibleIndex = firstVisibleIndex;
        this.firstVisibleOffset = firstVisibleOffset;
        this.scrollBackRoom = scrollBackRoom;
        this.scrollForwardRoom = scrollForwardRoom;
    }

    /** delta > 0 scrolls forward; updateAnimations is kept for the caller's bookkeeping. */
    public LayoutSnapshot shifted(int delta, boolean updateAnimations) {
        // A move beyond either room would run past the laid-out content; e.g. scrollForwardRoom 10
        // with delta 15 returns null.
        if (delta > scrollForwardRoom || -delta > scrollBackRoom) {
            return null;
        }
        int offset = firstVisibleOffset + delta;
        // A negative offset means the first visible item itself would change, e.g. offset 4 with
        // delta -6 gives -2 and so null.
        if (offset < 0) {
            return null;
        }
        // Room moves from one side to the other: back 20, forward 30 and delta 5 give a copy with
        // back 25 and forward 25.
        return new LayoutSnapshot(firstVisibleIndex, offset, scrollBackRoom + delta, scrollForwardRoom - delta);
    }
}
