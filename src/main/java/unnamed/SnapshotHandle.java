/*
 * Captures a thread's read observer at creation in the readObserver field. getReadObserver always
 * returns null, whatever that field holds.
 */
package unnamed;

import java.util.function.Consumer;

/** The read observation in force on a thread, as the lazy-list measure saves and restores it. */
public final class SnapshotHandle {
    final Consumer<Object> readObserver;

    SnapshotHandle(Consumer<Object> readObserver) {
        this.readObserver = readObserver;
    }

    /**
     * The callers only hand this back to SnapshotKt.restoreNonObservable, which does not need it:
     * read observers here are Consumers, so there is no Callback to give.
     */
    public Callback getReadObserver() {
        return null;
    }
}
