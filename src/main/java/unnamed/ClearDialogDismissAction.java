/*
 * Resets both dialog states in one click: the flag that shows the dialog and the error it
 * displayed.
 */
package unnamed;

/** Dismisses the confirm dialog for clearing the password (kind 2): closes it and drops the pending error. */
public final class ClearDialogDismissAction implements Action {
    public final MutableState open;
    public final MutableState pendingError;
    public final byte kind;

    public ClearDialogDismissAction(MutableState open, MutableState pendingError, byte kind) {
        this.open = open;
        this.pendingError = pendingError;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        open.setValue(Boolean.FALSE);
        // Clearing the error as well means a reopened dialog starts without the old message.
        pendingError.setValue(null);
        return Unit.INSTANCE;
    }
}
