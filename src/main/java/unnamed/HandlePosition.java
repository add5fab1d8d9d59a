/*
 * Computes one handle's packed offset each time it is invoked, reading the coordinator's current
 * selection on every call rather than caching it.
 */
package unnamed;

/**
 * Where a selection handle stands (SelectionManager's startHandlePosition, kind 0, and
 * endHandlePosition, kind 1): the handle position its selectable gives, as a packed Offset; the
 * selectables' coordinates are the container's in the stand-in renderer. Offset.Unspecified (two
 * NaNs) when there is no selection or its selectable has left.
 */
public final class HandlePosition implements Action {
    public final SelectionCoordinator manager;
    public final byte kind;

    public HandlePosition(SelectionCoordinator manager, byte kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        SelectionRange selection = manager.selection();
        // Kind 0 looks up the selectable that holds the selection's start, and any other kind
        // looks up the end; a null selection skips the lookup.
        LayoutCursorCache selectable = selection == null ? null : manager.rangeAt(kind == 0 ? selection.start : selection.end);
        // With no selectable, a fixed packed constant is returned. Otherwise selection is known to
        // be non-null, and the selectable computes the offset; the boolean tells it whether this
        // is the start handle.
        return selectable == null ? 9205357640488583168L : selectable.getOffsetAt(selection, kind == 0);
    }
}
