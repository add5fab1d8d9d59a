/*
 * Sends every value read and write to a wrapped MutableState and exposes a fixed coroutine context
 * as its scope, so one object serves as both.
 */
package unnamed;

public final class DelegatingState implements MutableState, CoroutineScope {
    public final MutableState delegate;
    /**
     * The context returned as this scope's coroutine context.
     */
    public final CoroutineContext2 owner;

    public DelegatingState(MutableState state, CoroutineContext2 context) {
        this.delegate = state;
        this.owner = context;
    }

    @Override
    public CoroutineContext2 getCoroutineContext() {
        return this.owner;
    }

    @Override
    public Object getValue() {
        return this.delegate.getValue();
    }

    @Override
    public void setValue(Object value) {
        this.delegate.setValue(value);
    }
}
