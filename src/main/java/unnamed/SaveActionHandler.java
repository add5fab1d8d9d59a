/*
 * Action run when a text setting's dialog is confirmed. It first checks the error flag and, if
 * that is set, returns without touching any state. Otherwise it copies the draft into the saved
 * box, passes the new value to onSave and the previous and new values to onSubmit, and then closes
 * the dialog by setting dialogOpen to false.
 */
package unnamed;

/**
 * Confirms a text setting's dialog (kind 9): unless the draft is in error, it becomes the saved
 * value, onSave gets it, onSubmit gets the old and the new value, and the dialog closes.
 */
public final class SaveActionHandler implements Action {
    private final kotlin.jvm.functions.Function2<Object, Object, Object> onSubmit;
    private final kotlin.jvm.functions.Function1<Object, Object> onSave;
    private final StateBox error;
    private final StateBox draft;
    private final StateBox saved;
    private final StateBox dialogOpen;
    private final int kind;

    @SuppressWarnings("unchecked")
    public SaveActionHandler(kotlin.jvm.functions.Function2<?, ?, ?> onSubmit, kotlin.jvm.functions.Function1<?, ?> onSave,
            StateBox error, StateBox draft, StateBox saved, StateBox dialogOpen, int kind) {
        this.onSubmit = (kotlin.jvm.functions.Function2<Object, Object, Object>) onSubmit;
        this.onSave = (kotlin.jvm.functions.Function1<Object, Object>) onSave;
        this.error = error;
        this.draft = draft;
        this.saved = saved;
        this.dialogOpen = dialogOpen;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Only Boolean.TRUE counts as an error; null or any other value lets the save go ahead.
        if (Boolean.TRUE.equals(error.getValue())) {
            return kotlin.Unit.INSTANCE;
        }
        // previous must be read before setValue replaces it; otherwise onSubmit would receive the
        // new value twice.
        Object previous = saved.getValue();
        Object value = draft.getValue();
        saved.setValue(value);
        // Both callbacks are optional and a null one is skipped; the dialog closes in every case
        // except the error case.
        if (onSave != null) {
            onSave.invoke(value);
        }
        if (onSubmit != null) {
            onSubmit.invoke(previous, value);
        }
        dialogOpen.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
