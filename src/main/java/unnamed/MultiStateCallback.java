/*
 * Turns a pick from a selection list into two state writes and a forwarded callback.
 */
package unnamed;

/**
 * The selection list's choice (kind 2, the only kind built): the chosen item becomes the selected
 * one, the hint that asks for a choice goes away, and onSelect hears of the item.
 */
public final class MultiStateCallback implements CallbackConsumer {
    public final CallbackConsumer onSelect;
    public final MutableState selected;
    public final MutableState hintVisible;
    public final byte kind;

    public MultiStateCallback(CallbackConsumer onSelect, MutableState selected, MutableState hintVisible, byte kind) {
        this.onSelect = onSelect;
        this.selected = selected;
        this.hintVisible = hintVisible;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        // Both states are written before onSelect runs, so a callback that reads selected already
        // sees the chosen item with the hint hidden.
        selected.setValue(item);
        hintVisible.setValue(Boolean.FALSE);
        onSelect.invoke(item);
        return Unit.INSTANCE;
    }
}
