/*
 * Immutable record for one selectable in a selection layout. It can build an anchor at an offset
 * and tell how its raw handles lie relative to each other.
 */
package unnamed;

/**
 * One selectable text in a selection layout (Compose's SelectableInfo): its id and slot, where the
 * handles stand in it (raw, before snapping) and its text layout.
 */
public final class SelectableInfo {
    public final long selectableId;
    public final int slot;
    public final int rawStartOffset;
    public final int rawEndOffset;
    public final int rawPreviousOffset;
    public final TextLayoutData layoutResult;

    public SelectableInfo(long selectableId, int slot, int rawStartOffset, int rawEndOffset, int rawPreviousOffset,
            TextLayoutData layoutResult) {
        this.selectableId = selectableId;
        this.slot = slot;
        this.rawStartOffset = rawStartOffset;
        this.rawEndOffset = rawEndOffset;
        this.rawPreviousOffset = rawPreviousOffset;
        this.layoutResult = layoutResult;
    }

    /** The anchor at offset in this selectable, with the text's direction there. */
    public RangeBounds rangeAt(int offset) {
        // The direction comes from the layout at that offset; the id is always this selectable's.
        return new RangeBounds(layoutResult.directionAt(offset), offset, selectableId);
    }

    public CrossedDirection crossStatus() {
        // Compares raw offsets only: start 3 and end 7 are NOT_CROSSED, 7 and 3 are CROSSED, and 5
        // and 5 are COLLAPSED.
        if (rawStartOffset < rawEndOffset) {
            return CrossedDirection.NOT_CROSSED;
        }
        return rawStartOffset > rawEndOffset ? CrossedDirection.CROSSED : CrossedDirection.COLLAPSED;
    }
}
