/*
 * Delegates to FieldCallbacks.update with an empty string, so the draft becomes empty and the
 * error flag follows the validator's verdict on empty text. invoke ignores kind.
 */
package unnamed;

/** The search field's clear button (kind 1): empties the draft and validates the empty text. */
public final class FieldActions implements Action {
    public final CallbackConsumer validator;
    public final MutableState draft;
    public final MutableState error;
    public final byte kind;

    public FieldActions(CallbackConsumer validator, MutableState draft, MutableState error, byte kind) {
        this.validator = validator;
        this.draft = draft;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        FieldCallbacks.update(validator, draft, error, "");
        return Unit.INSTANCE;
    }
}
