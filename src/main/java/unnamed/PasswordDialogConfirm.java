/*
 * Draws the OK button; its action compares the re-entered passwordText with confirmText, which
 * PasswordSaveAction set. On a match it stores the password through settings.applyValue and resets
 * the dialog's states; on a mismatch only errorShown changes.
 */
package unnamed;

/**
 * The confirm button of the password dialog (kind 1): when the text entered again equals the one
 * to confirm, the password is stored and the dialog closes; otherwise the dialog stays open with
 * its error shown.
 */
public final class PasswordDialogConfirm implements Function2<Object, Object, Object> {
    private final ConfigSource settings;
    private final MutableState passwordText;
    private final MutableState confirmText;
    private final MutableState dialogError;
    private final MutableState dialogOpen;
    private final MutableState errorShown;
    private final byte kind;

    public PasswordDialogConfirm(ConfigSource settings, MutableState passwordText, MutableState confirmText, MutableState dialogError,
            MutableState dialogOpen, MutableState errorShown, byte kind) {
        this.settings = settings;
        this.passwordText = passwordText;
        this.confirmText = confirmText;
        this.dialogError = dialogError;
        this.dialogOpen = dialogOpen;
        this.errorShown = errorShown;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        SettingRows.textButton(composer, 1553196505, ComposeUtils2.stringResource(android.R.string.ok, composer), SettingRows.action(() -> {
            String entered = (String) passwordText.getValue();
            // A null entry counts as a mismatch; the comparison is exact and case-sensitive, so
            // "abc" against "Abc" fails.
            if (entered != null && entered.equals(confirmText.getValue())) {
                // The value is applied first; if applyValue throws, the states below stay as they
                // were and the dialog stays open.
                settings.applyValue(entered);
                dialogError.setValue(null);
                errorShown.setValue(Boolean.FALSE);
                dialogOpen.setValue(Boolean.FALSE);
            } else {
                // The field's text is kept so the user can correct it.
                errorShown.setValue(Boolean.TRUE);
            }
        }));
        return Unit.INSTANCE;
    }
}
