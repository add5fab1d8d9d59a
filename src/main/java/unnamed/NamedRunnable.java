/*
 * Runs as a completion callback and copies source's stored result into target at most once, then
 * drops its references so later runs return at once.
 */
package unnamed;

/**
 * The relay of an "any of" future: when source completes, target completes the same way (a
 * failure wrapped in WrappedFailure), unless one of the other sources got there first.
 */
public final class NamedRunnable implements Runnable {
    public PendingResult target;
    public PendingResult source;
    public PendingResult[] sources;

    @Override
    public void run() {
        PendingResult to = target;
        PendingResult from = source;
        // Null fields mean this relay already fired or was never set up, so a second run does
        // nothing.
        if (to == null || from == null) {
            return;
        }
        Object stored = from.result;
        // A null result means source has not completed yet.
        if (stored == null) {
            return;
        }
        // Clearing all three fields before completing target makes the relay fire once and
        // releases the sources.
        target = null;
        source = null;
        sources = null;
        if (stored instanceof FailedResult) {
            Throwable cause = ((FailedResult) stored).cause;
            // A cause that is already a WrappedFailure is reused, so failures are never wrapped
            // twice.
            to.completeExceptionally(cause instanceof WrappedFailure ? cause : new WrappedFailure(cause));
        } else {
            // NIL marks a completed null result and is turned back into null for target.
            to.f(stored == PendingResult.NIL ? null : stored);
        }
    }
}
