/*
 * Ignores the position it is given and always returns Unit.INSTANCE, whatever kind it was built
 * with.
 */
package unnamed;

/**
 * Kind 15: the tap callback of a modifier that only takes taps (detectTapGestures {}): the tap
 * is consumed so it does not reach what lies below, and nothing else happens.
 */
public final class DefaultCallback implements CallbackConsumer {
    private final byte kind;

    public DefaultCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object position) {
        return Unit.INSTANCE;
    }
}
