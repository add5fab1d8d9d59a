/*
 * Draws the re-entry field and a show-password checkbox on each call, reading passwordVisible once
 * so the field's masking and the checkbox agree. Edits go to passwordText, which
 * PasswordDialogConfirm later compares with the text to confirm.
 */
package unnamed;

/**
 * The password dialog's body (kind 1): the password field for entering the password again, masked
 * unless passwordVisible, with a toggle that shows or hides it. Typing clears a shown error.
 */
public final class PasswordDialogBody implements Function2<Object, Object, Object> {
    private final Object focusRequester;
    private final MutableState passwordText;
    private final MutableState passwordVisible;
    private final MutableState dialogOpen;
    private final MutableState errorShown;
    private final byte kind;

    public PasswordDialogBody(Object focusRequester, MutableState passwordText, MutableState passwordVisible, MutableState dialogOpen,
            MutableState errorShown, byte kind) {
        this.focusRequester = focusRequester;
        this.passwordText = passwordText;
        this.passwordVisible = passwordVisible;
        this.dialogOpen = dialogOpen;
        this.errorShown = errorShown;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Only Boolean.TRUE counts as visible; null or false keeps the field masked.
        boolean visible = Boolean.TRUE.equals(passwordVisible.getValue());
        // Clearing errorShown on every change hides the mismatch error as soon as the user types.
        CallbackConsumer onValueChange = SettingRows.consumer(text -> {
            passwordText.setValue(text);
            errorShown.setValue(Boolean.FALSE);
        });
        // Masking follows !visible, so toggling the checkbox unmasks the field on the next
        // composition.
        TextFieldUi.TextField((String) passwordText.getValue(), onValueChange, null, true, false,
                ComposeUtils2.stringResource(2131624865, composer), !visible, composer);
        // The checkbox writes its new checked state straight into passwordVisible.
        ToggleControls.Checkbox(visible, SettingRows.consumer(show -> passwordVisible.setValue(show)), null, true, composer);
        return Unit.INSTANCE;
    }
}
