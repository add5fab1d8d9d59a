/*
 * Each invoke routes the text to the shared static update, which FieldActions also uses for
 * clearing, so kind does not change the behaviour.
 */
package unnamed;

/**
 * The search field's value callbacks: kind 3 is the field's onValueChange, kind 4 the one handed to
 * the supporting content. Either makes the text the draft and sets the error flag from the
 * validator's verdict on it (as TextChangeHandler does when the dialog opens).
 */
public final class FieldCallbacks implements CallbackConsumer {
    public final CallbackConsumer validator;
    public final MutableState draft;
    public final MutableState error;
    public final byte kind;

    public FieldCallbacks(CallbackConsumer validator, MutableState draft, MutableState error, byte kind) {
        this.validator = validator;
        this.draft = draft;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        update(validator, draft, error, text);
        return Unit.INSTANCE;
    }

    /** Sets the draft and whether the validator rejects it (no validator accepts everything). */
    static void update(CallbackConsumer validator, MutableState draft, MutableState error, Object text) {
        // The draft is set before the validator runs, so it already holds the text even if
        // validation throws.
        draft.setValue(text);
        // The error is true only when a validator exists and its result is not Boolean.TRUE, so a
        // null or non-boolean result counts as a rejection.
        error.setValue(validator != null && !Boolean.TRUE.equals(validator.invoke(text)));
    }
}
