/*
 * Renders one clickable row of a lazy list of key/value pairs. The item index picks an EntryPair
 * whose first and second are shown through UiHelpers.textRow; a click stores that pair in selected
 * and resets editing, deleting and error to null, so a pending edit, delete or error never carries
 * over to a newly selected entry.
 */
package unnamed;

import java.util.List;

/**
 * One row of a lazy list of map entries: the entry at the index shows its key over its value; a
 * click makes it the selected entry (the first state) and clears the edit, delete and error states.
 */
public final class EntryRowContent implements ComposableFunction4 {
    public final List entries;
    public final StateHolder selected;
    public final StateHolder editing;
    public final StateHolder deleting;
    public final StateHolder error;

    public EntryRowContent(List entries, StateHolder selected, StateHolder editing, StateHolder deleting, StateHolder error) {
        this.entries = entries;
        this.selected = selected;
        this.editing = editing;
        this.deleting = deleting;
        this.error = error;
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        // index arrives boxed and must be within entries' bounds; the item must be an EntryPair,
        // or the cast throws.
        EntryPair entry = (EntryPair) entries.get(((Number) index).intValue());
        // The click action captures this row's pair, so each row selects its own entry.
        Action onClick = new Action() {
            @Override
            public Object invoke() {
                selected.setValue(entry);
                editing.setValue(null);
                deleting.setValue(null);
                error.setValue(null);
                return Unit.INSTANCE;
            }
        };
        // String.valueOf prints a null key or value as "null" instead of throwing.
        UiHelpers.textRow(String.valueOf(entry.first), String.valueOf(entry.second), onClick, (UiComposer) composer, 0);
        return Unit.INSTANCE;
    }
}
