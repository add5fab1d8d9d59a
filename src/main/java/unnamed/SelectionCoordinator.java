/*
 * Keeps the registry, the current range and two callbacks. Ranges for each selectable live in the
 * registry's selections map, keyed by selectable id. copy, hasSelection and selectAll all read or
 * fill that map, walking selectables in registry.sortedSelectables order.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Selection across the texts of a selection container (Compose's SelectionManager): the registry
 * of selectables, the current selection, copying it and selecting everything.
 */
public class SelectionCoordinator {
    public final SelectionRegistry registry;
    /** The container's own coordinates; positions are the stand-in renderer's. */
    public Object coordinates;
    public SelectionRange selection;
    /** Told of each new selection (the container's onSelectionChange). */
    public CallbackConsumer onSelectionChangeCallback;
    /** Receives the copied text (the clipboard). */
    public CallbackConsumer clipboard;
    /** Whether the container has focus (hasFocus): the selection handles show only then; no focus target sets it yet. */
    public final MutableState enabled = Bits.mutableStateOf(Boolean.FALSE);

    public SelectionCoordinator(SelectionRegistry registry) {
        this.registry = registry;
    }

    public Object containerCoordinates() {
        return coordinates;
    }

    public SelectionRange selection() {
        return selection;
    }

    /** The selectable an anchor of the selection lies in (getAnchorSelectable), or null when it has left. */
    public LayoutCursorCache rangeAt(RangeBounds anchor) {
        for (LayoutCursorCache selectable : registry.sortedSelectables(containerCoordinates())) {
            if (selectable.selectableId == anchor.selectableId) {
                return selectable;
            }
        }
        return null;
    }

    public boolean hasSelection() {
        for (SelectionRange range : registry.selections().values()) {
            // Any stored range with different start and end offsets counts; collapsed ranges do
            // not.
            if (range.start.offset != range.end.offset) {
                return true;
            }
        }
        return false;
    }

    public void onSelectionChange(SelectionRange range) {
        selection = range;
        // A null range clears the current selection but leaves the map's entries in place, so
        // hasSelection and copy still see them.
        if (range != null) {
            // Stored under the start anchor's id, replacing any earlier range for that selectable;
            // this method does not call onSelectionChangeCallback.
            registry.selections().put(range.start.selectableId, range);
        }
    }

    /** The selected text of every selectable, in reading order. */
    public String selectedText() {
        StringBuilder out = new StringBuilder();
        ArrayList<LayoutCursorCache> list = registry.sortedSelectables(containerCoordinates());
        for (LayoutCursorCache selectable : list) {
            SelectionRange range = registry.selections().get(selectable.selectableId);
            // Selectables with no stored range add nothing, and ranges whose id is not among the
            // sorted selectables are never read.
            if (range == null) {
                continue;
            }
            String text = selectable.text().text;
            // min and max handle reversed ranges and clamp to the text: for the text hello and
            // range 4..1, from is 1 and to is 4, giving ell.
            int from = Math.max(0, Math.min(Math.min(range.start.offset, range.end.offset), text.length()));
            int to = Math.max(0, Math.min(Math.max(range.start.offset, range.end.offset), text.length()));
            out.append(text, from, to);
        }
        return out.toString();
    }

    public void copy() {
        // Does nothing when there is no non-empty range or no clipboard is set.
        if (hasSelection() && clipboard != null) {
            clipboard.invoke(new AnnotatedText(selectedText()));
        }
    }

    /** Selects each non-empty selectable from its start to its end. */
    public void selectAll() {
        SelectionRange last = null;
        for (LayoutCursorCache selectable : registry.sortedSelectables(containerCoordinates())) {
            int length = selectable.text().text.length();
            // Empty texts get no range, since 0..0 would not count as a selection anyway.
            if (length == 0) {
                continue;
            }
            long id = selectable.selectableId;
            // Directions are left null, and each range runs forward from 0 to the length of the
            // text.
            last = new SelectionRange(new RangeBounds(null, 0, id), new RangeBounds(null, length, id), false);
            registry.selections().put(id, last);
        }
        // Only the range of the last non-empty selectable becomes the current selection and
        // reaches the callback, once; if every text is empty, nothing changes.
        if (last != null) {
            selection = last;
            if (onSelectionChangeCallback != null) {
                onSelectionChangeCallback.invoke(last);
            }
        }
    }
}
