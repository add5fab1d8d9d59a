/*
 * Ignores the node and returns TimeSource's lazily created shared timer, cast to TimerDelegate.
 */
package unnamed;

/** The owner's snapshot observer for a node (Owner.snapshotObserver): the shared one. */
public final class OwnerRegistry {
    private OwnerRegistry() {
    }

    public static TimerDelegate observerFor(Object node) {
        return (TimerDelegate) TimeSource.lazyTimer.getValue();
    }
}
