package unnamed;

/**
 * DisposableEffect bodies (called with the effect scope, returning what runs on dispose), by kind.
 * Kind 25, the settings gate's: when the gate leaves the composition (the user leaves the
 * settings), a failed authentication goes back to idle so that the next visit asks again.
 */
public final class StateLambda implements CallbackConsumer {
    private final Object first;
    private final Object second;
    private final byte kind;

    public StateLambda(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object effectScope) {
        if (kind == 25) {
            return (Runnable) DeviceCredentialGate::reset;
        }
        if (kind == 12) {
            // The draggable holder is registered while in composition and unregistered on dispose.
            SelectionRangeHolder registry = (SelectionRangeHolder) first;
            DragStateHolder holder = (DragStateHolder) second;
            registry.register(holder);
            return (Runnable) () -> registry.unregister(holder);
        }
        throw new IllegalStateException("StateLambda kind " + kind);
    }
}
