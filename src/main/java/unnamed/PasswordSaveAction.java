/*
 * Branches on the saved text and sets the states that decide which dialog opens next; previous is
 * not used. The non-empty path prepares PasswordDialogBody and PasswordDialogConfirm: confirmText
 * keeps the text to match, and the re-entry field starts empty, masked and free of errors.
 */
package unnamed;

/**
 * Saving the password row's text (onSubmit of the text row, called with the previous and the saved
 * text; the row closes its dialog). An empty text asks to confirm clearing the password; any other
 * text becomes the password to confirm, and the dialog that asks for it again opens.
 */
public final class PasswordSaveAction implements Function2<Object, Object, Object> {
    private final MutableState pendingError;
    private final MutableState clearDialogOpen;
    private final MutableState confirmText;
    private final MutableState dialogError;
    private final MutableState passwordText;
    private final MutableState passwordVisible;
    private final MutableState errorShown;
    private final MutableState passwordDialogOpen;

    public PasswordSaveAction(MutableState pendingError, MutableState clearDialogOpen, MutableState confirmText, MutableState dialogError,
            MutableState passwordText, MutableState passwordVisible, MutableState errorShown, MutableState passwordDialogOpen) {
        this.pendingError = pendingError;
        this.clearDialogOpen = clearDialogOpen;
        this.confirmText = confirmText;
        this.dialogError = dialogError;
        this.passwordText = passwordText;
        this.passwordVisible = passwordVisible;
        this.errorShown = errorShown;
        this.passwordDialogOpen = passwordDialogOpen;
    }

    @Override
    public Object invoke(Object previous, Object text) {
        // A null text counts as empty, so it also leads to the clear confirmation.
        String value = text == null ? "" : text.toString();
        if (value.isEmpty()) {
            pendingError.setValue(null);
            clearDialogOpen.setValue(Boolean.TRUE);
        } else {
            confirmText.setValue(value);
            // Emptying passwordText makes the user type the password again rather than see it
            // filled in; PasswordDialogConfirm compares that entry with confirmText.
            passwordText.setValue("");
            dialogError.setValue(null);
            errorShown.setValue(Boolean.FALSE);
            // Masking is reset so a password shown earlier is hidden in the new dialog.
            passwordVisible.setValue(Boolean.FALSE);
            // Opened last, after every state the dialog shows is set.
            passwordDialogOpen.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
