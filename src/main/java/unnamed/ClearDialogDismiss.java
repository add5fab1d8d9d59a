/*
 * Composes a dialog's dismiss slot as a cancel text button. The button's click is a separate kind
 * 2 action that works on the same two states.
 */
package unnamed;

/** The dismiss button of the clear-password dialog (kind 1): closes it and drops the pending error. */
public final class ClearDialogDismiss implements Function2<Object, Object, Object> {
    private final MutableState open;
    private final MutableState pendingError;
    private final byte kind;

    public ClearDialogDismiss(MutableState open, MutableState pendingError, byte kind) {
        this.open = open;
        this.pendingError = pendingError;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        SettingRows.textButton(composer, 1553196507, ComposeUtils2.stringResource(android.R.string.cancel, composer),
                new ClearDialogDismissAction(open, pendingError, (byte) 2));
        return Unit.INSTANCE;
    }
}
