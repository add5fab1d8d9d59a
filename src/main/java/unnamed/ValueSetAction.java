/*
 * An Action that, when invoked, passes the stored string to the callback and then returns Unit.
 */
package unnamed;

/** Kind 1: hands value (the current page's URL) to a setting's change callback. */
public final class ValueSetAction implements Action {
    private final CallbackConsumer onValueChange;
    private final String value;

    public ValueSetAction(CallbackConsumer onValueChange, String value, byte kind) {
        this.onValueChange = onValueChange;
        this.value = value;
    }

    @Override
    public Object invoke() {
        // The same string goes out on every invoke, as captured at construction.
        onValueChange.invoke(value);
        return Unit.INSTANCE;
    }
}
