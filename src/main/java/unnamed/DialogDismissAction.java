/*
 * An Action that resets three state holders together when the password dialog is dismissed.
 */
package unnamed;

/**
 * Dismisses the password dialog (kind 1): closes it, drops its error message and clears the
 * flag that the error was shown.
 */
public final class DialogDismissAction implements Action {
    public final MutableState open;
    public final MutableState error;
    public final MutableState errorShown;
    public final byte kind;

    public DialogDismissAction(MutableState open, MutableState error, MutableState errorShown, byte kind) {
        this.open = open;
        this.error = error;
        this.errorShown = errorShown;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // All three are reset together, so a reopened dialog starts with no error and the shown
        // flag cleared.
        open.setValue(Boolean.FALSE);
        error.setValue(null);
        errorShown.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
