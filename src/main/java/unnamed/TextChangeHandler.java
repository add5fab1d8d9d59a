/*
 * An action that loads a text dialog's state from the saved value and then marks the dialog open.
 */
package unnamed;

/**
 * Opens a text setting's dialog (kind 2): the draft starts from the saved value, the error flag
 * from the validator's verdict on it.
 */
public final class TextChangeHandler implements Action {
    /**
     * May be null, in which case the error flag is always set to false.
     */
    private final kotlin.jvm.functions.Function1<Object, Object> validator;
    private final StateBox saved;
    private final StateBox draft;
    private final StateBox error;
    private final StateBox dialogOpen;
    private final int kind;

    @SuppressWarnings("unchecked")
    public TextChangeHandler(kotlin.jvm.functions.Function1<?, ?> validator, StateBox saved, StateBox draft, StateBox error,
            StateBox dialogOpen, int kind) {
        this.validator = (kotlin.jvm.functions.Function1<Object, Object>) validator;
        this.saved = saved;
        this.draft = draft;
        this.error = error;
        this.dialogOpen = dialogOpen;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Object value = saved.getValue();
        // The draft takes the saved value before validation, so the dialog starts from what is
        // stored.
        draft.setValue(value);
        // Error is true only when a validator exists and returns something other than
        // Boolean.TRUE, so a null or non-Boolean result also counts as an error.
        error.setValue(validator != null && !Boolean.TRUE.equals(validator.invoke(value)));
        // Opening last means the draft and the error are already set when the dialog reads them.
        dialogOpen.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
