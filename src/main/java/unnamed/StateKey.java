/*
 * Combines a callback that does nothing with static helpers around the thread's snapshot. current
 * wraps the current snapshot. enter and restore bracket a stretch of unobserved reads and are used
 * as a pair, with enter's result passed back to restore as previous.
 */
package unnamed;

/** A small callback chosen by kind; kind 0 ignores its argument (a no-op update). */
public class StateKey implements CallbackConsumer {
    public final byte kind;

    public StateKey(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // Returns Unit for every kind and argument; kind is never read.
        return Unit.INSTANCE;
    }

    /** The current thread's read scope (Snapshot.current). */
    public static ScopeHandle current() {
        return new ScopeHandle(SnapshotKt.currentThreadSnapshot());
    }

    /** Stops observing reads until restore (Snapshot.makeCurrentNonObservable); returns what to restore. */
    public static ScopeHandle enter(ScopeHandle scope) {
        // A null scope is passed on as a null snapshot instead of being rejected.
        return new ScopeHandle(SnapshotKt.makeCurrentNonObservable(scope != null ? scope.snapshot : null));
    }

    /** Ends what enter began. */
    public static void restore(ScopeHandle scope, ScopeHandle previous, CallbackConsumer readObserver) {
        // Both handles may be null; each is unwrapped to its snapshot, or to null.
        SnapshotKt.restoreNonObservable(scope != null ? scope.snapshot : null,
                previous != null ? previous.snapshot : null, readObserver);
    }
}
