/*
 * Writes every argument straight into the captured state and returns Unit; kind is stored but
 * never read, so every kind behaves the same.
 */
package unnamed;

/** A setter of a state (kind 10, the only kind built): invoke(value) makes value the state's value. */
public final class StateSetterLambda implements CallbackConsumer {
    public final MutableState state;
    public final byte kind;

    public StateSetterLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
