/*
 * Saves the current read observer, pushes a null observer onto StateTracking so reads go
 * unreported, and later pops it again. Each make must be matched by exactly one restore.
 */
package unnamed;

/** Switching read observation off around code that must not subscribe to what it reads. */
public final class SnapshotKt {
    private SnapshotKt() {
    }

    public static SnapshotHandle currentThreadSnapshot() {
        return new SnapshotHandle(StateTracking.currentReadObserver());
    }

    /** Hides reads from here on; returns the handle to restore. */
    public static SnapshotHandle makeCurrentNonObservable(SnapshotHandle snapshot) {
        // A caller-supplied handle is returned as it came. With null, the current observer is
        // captured first.
        SnapshotHandle previous = snapshot != null ? snapshot : currentThreadSnapshot();
        StateTracking.pushReadObserver(null);
        return previous;
    }

    /** Ends what makeCurrentNonObservable began. */
    public static void restoreNonObservable(SnapshotHandle snapshot, SnapshotHandle previous, Object readObserver) {
        StateTracking.popReadObserver();
    }
}
