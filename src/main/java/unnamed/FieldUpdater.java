/*
 * Each invoke stores the typed text in input and resets error to null, so an earlier message
 * disappears as soon as the user types.
 */
package unnamed;

import android.content.Context;

/**
 * The three-field dialog's second (kind 0) and third (kind 1) field: the typed text becomes the
 * field's value and clears the field's error.
 */
public final class FieldUpdater implements CallbackConsumer {
    public final Context context;
    public final MutableValue input;
    public final MutableValue error;
    public final byte kind;

    public FieldUpdater(Context context, MutableValue input, MutableValue error, byte kind) {
        this.context = context;
        this.input = input;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        input.setValue(text);
        // Null clears the error; the new text is not revalidated here.
        error.setValue(null);
        return Unit.INSTANCE;
    }
}
