/*
 * Writes into a single state cell from either a callback or a flow collector; both paths end in
 * the same setValue. Kind 25 always writes true and ignores the argument; every other kind writes
 * the value it is given.
 */
package unnamed;

/**
 * Writes what it is given into a state, by kind: 0 collects a flow's values into it, 25 marks a
 * refresh as asked for (sets it to true), 26 takes the boolean it is told (screen in front).
 */
public final class StateUpdater implements CallbackConsumer, FlowCollector {
    public final StateCell state;
    public final byte kind;

    public StateUpdater(StateCell state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // Example: with kind 25, invoke(false) still stores TRUE; with kind 26, invoke(false)
        // stores false.
        state.setValue(kind == 25 ? Boolean.TRUE : value);
        return Unit.INSTANCE;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // The write happens at once and Unit is returned, so collection never suspends here.
        return invoke(value);
    }
}
