/*
 * Confirm action of a dialog: it reads the current text state, passes the text to onConfirm, then
 * sets the open state to false.
 */
package unnamed;

/** The confirm click of a text input dialog (kind 2): hands the entered text on and closes the dialog. */
public final class ToggleAction implements Action {
    public final CallbackConsumer onConfirm;
    public final MutableValue text;
    public final MutableValue open;
    public final byte kind;

    public ToggleAction(CallbackConsumer onConfirm, MutableValue text, MutableValue open, byte kind) {
        this.onConfirm = onConfirm;
        this.text = text;
        this.open = open;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onConfirm.invoke(text.getValue());
        // Closing happens after the callback, so if onConfirm throws, the dialog stays open.
        open.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
