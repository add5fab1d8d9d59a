/*
 * Tracks one drag from onStart through onDrag to onStop. It keeps the start point and the running
 * total of deltas, and each onDrag maps start plus total to a text offset in the dragged anchor's
 * own selectable. onStop restores the sentinel, so onDrag does nothing until the next onStart.
 */
package unnamed;

/**
 * The drag observer of one selection handle (SelectionManager.handleDragObserver): a drag moves the
 * start handle (isStartHandle) or the end handle to the offset under the pointer, character by
 * character, and the selection follows.
 */
public final class SelectionItem {
    public final boolean isStartHandle;
    public final SelectionCoordinator manager;
    /** Where the drag began (the handle, one pixel up into its line) and how far it has gone; packed Offsets. */
    private long dragBegin = 9205357640488583168L;
    private float totalX;
    private float totalY;

    public SelectionItem(boolean isStartHandle, SelectionCoordinator manager) {
        this.isStartHandle = isStartHandle;
        this.manager = manager;
    }

    public void onStart(long startPoint) {
        // HandlePosition is asked with 0 for the start handle and 1 for the end handle.
        long handle = (Long) new HandlePosition(manager, (byte) (isStartHandle ? 0 : 1)).invoke();
        // The sentinel is kept unshifted, so a handle with no position leaves every onDrag of this
        // drag without effect.
        dragBegin = handle == 9205357640488583168L ? handle : LayoutUtils.packFloats(x(handle), y(handle) - 1.0f);
        totalX = 0.0f;
        totalY = 0.0f;
    }

    public void onDrag(long delta) {
        SelectionRange selection = manager.selection();
        if (dragBegin == 9205357640488583168L || selection == null) {
            return;
        }
        // Totals grow before the layout check, so deltas seen while no layout is available still
        // count later.
        totalX += x(delta);
        totalY += y(delta);
        RangeBounds anchor = isStartHandle ? selection.start : selection.end;
        LayoutCursorCache selectable = manager.rangeAt(anchor);
        TextLayout2 layout = selectable == null ? null : (TextLayout2) selectable.layoutProvider.get();
        if (layout == null) {
            return;
        }
        // The position is start plus the whole distance so far: a start of (100, 40) with deltas
        // (5, 0) and (7, 2) looks up (112, 42).
        int offset = IntentExtras.Companion.getOffsetForPosition(LayoutUtils.packFloats(x(dragBegin) + totalX, y(dragBegin) + totalY), layout);
        // The moved anchor keeps the old selectableId, so a handle never leaves its selectable.
        RangeBounds moved = new RangeBounds(TextLayoutViewsKt.l(layout, offset), offset, anchor.selectableId);
        RangeBounds start = isStartHandle ? moved : selection.start;
        RangeBounds end = isStartHandle ? selection.end : moved;
        // Within one text the handles cross when the start passes the end; across texts it stays as it was.
        boolean crossed = start.selectableId == end.selectableId ? start.offset > end.offset : selection.handlesCrossed;
        SelectionRange next = new SelectionRange(start, end, crossed);
        // Unchanged ranges are not reported; a change goes to the manager first, then to its
        // callback when one is set.
        if (!next.equals(selection)) {
            manager.onSelectionChange(next);
            if (manager.onSelectionChangeCallback != null) {
                manager.onSelectionChangeCallback.invoke(next);
            }
        }
    }

    public void onStop() {
        dragBegin = 9205357640488583168L;
    }

    private static float x(long offset) {
        // x is read from the high 32 bits and y from the low 32, each as float bits.
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    private static float y(long offset) {
        return Float.intBitsToFloat((int) offset);
    }
}
