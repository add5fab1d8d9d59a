/*
 * Turns a Float slider value into whole-number text for onValueChange; any kind but 1 throws.
 */
package unnamed;

/** Kind 1: a slider's value (a Float) given to a text setting's change callback as a whole number. */
public final class ConsumerAdapter implements CallbackConsumer {
    private final CallbackConsumer onValueChange;
    private final byte kind;

    public ConsumerAdapter(CallbackConsumer onValueChange, byte kind) {
        this.onValueChange = onValueChange;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind != 1) {
            throw new IllegalStateException("Unknown adapter kind " + kind);
        }
        // Math.round on a float rounds half up to an int: 7.5 gives "8" and -2.5 gives "-2".
        onValueChange.invoke(String.valueOf(Math.round(((Number) value).floatValue())));
        return Unit.INSTANCE;
    }
}
