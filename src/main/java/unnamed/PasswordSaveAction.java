package unnamed;

/**
 * Saving the password row's text (onSave of the text row, called with the text and the Action that
 * closes the row's dialog). An empty text asks to confirm clearing the password; any other text
 * becomes the password to confirm, and the dialog that asks for it again opens.
 */
public final class PasswordSaveAction implements BiCallback {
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
    public Object invoke(Object text, Object close) {
        String value = text == null ? "" : text.toString();
        if (value.isEmpty()) {
            pendingError.setValue(null);
            clearDialogOpen.setValue(Boolean.TRUE);
        } else {
            confirmText.setValue(value);
            passwordText.setValue("");
            dialogError.setValue(null);
            errorShown.setValue(Boolean.FALSE);
            passwordVisible.setValue(Boolean.FALSE);
            passwordDialogOpen.setValue(Boolean.TRUE);
        }
        if (close instanceof kotlin.jvm.functions.Function0<?> closer) {
            closer.invoke();
        }
        return Unit.INSTANCE;
    }
}
