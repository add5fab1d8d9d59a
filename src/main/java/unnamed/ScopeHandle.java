/*
 * Wraps a snapshot so that its read observer can be handed out as a CallbackConsumer.
 */
package unnamed;

/** The snapshot read scope in force on this thread, as StateKey saves and restores it. */
public final class ScopeHandle {
    final SnapshotHandle snapshot;

    ScopeHandle(SnapshotHandle snapshot) {
        this.snapshot = snapshot;
    }

    /** The scope's read observer as a callback, or null when reads are not observed. */
    public CallbackConsumer getCallback() {
        // A null snapshot and a snapshot without a read observer both give null.
        java.util.function.Consumer<Object> observer = snapshot != null ? snapshot.readObserver : null;
        if (observer == null) {
            return null;
        }
        // Each call builds a new wrapper, which forwards every value to the same observer and
        // returns Unit.
        return new CallbackConsumer() {
            @Override
            public Object invoke(Object value) {
                observer.accept(value);
                return Unit.INSTANCE;
            }
        };
    }
}
