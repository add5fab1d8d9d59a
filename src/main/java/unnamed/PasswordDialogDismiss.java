/*
 * Draws the Cancel button, which runs a DialogDismissAction of kind 1 over the dialog's open,
 * error and error-shown states. Nothing is saved, and confirmText and the field text are left as
 * they are.
 */
package unnamed;

/** The dismiss button of the password dialog (kind 0): closes it and drops its error. */
public final class PasswordDialogDismiss implements Function2<Object, Object, Object> {
    private final MutableState dialogOpen;
    private final MutableState dialogError;
    private final MutableState errorShown;
    private final byte kind;

    public PasswordDialogDismiss(MutableState dialogOpen, MutableState dialogError, MutableState errorShown, byte kind) {
        this.dialogOpen = dialogOpen;
        this.dialogError = dialogError;
        this.errorShown = errorShown;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        SettingRows.textButton(composer, 1553196506, ComposeUtils2.stringResource(android.R.string.cancel, composer),
                new DialogDismissAction(dialogOpen, dialogError, errorShown, (byte) 1));
        return Unit.INSTANCE;
    }
}
