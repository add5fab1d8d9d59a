/*
 * Holds a prefetch's inputs and two one-way flags that gate run: the callback fires at most once,
 * and never after cancel.
 */
package unnamed;

/**
 * A lazy-layout item prefetch handed to a PrefetchExecutor: item index under the slot's key.
 * Running it marks it done and tells the callback; drawing the item ahead is left to the renderer.
 */
public final class ScheduledPrefetch implements PrefetchHandle, Runnable {
    public final BackButtonService queue;
    public final int index;
    public final CredentialRequest requestKey;
    public final CallbackConsumer onPrefetched;
    /** The time budget (deadline in nanoseconds) given by the scheduler. */
    public LongUtil timing;
    public boolean cancelled;
    public boolean done;

    public ScheduledPrefetch(BackButtonService queue, int index, CredentialRequest requestKey, CallbackConsumer onPrefetched) {
        this.queue = queue;
        this.index = index;
        this.requestKey = requestKey;
        this.onPrefetched = onPrefetched;
    }

    public void cancel() {
        cancelled = true;
    }

    @Override
    public void run() {
        // A cancelled or already-run prefetch returns quietly, so repeated or late calls to run do
        // nothing.
        if (cancelled || done) {
            return;
        }
        // done is set before the callback, so a run re-entered from inside onPrefetched returns at
        // once.
        done = true;
        onPrefetched.invoke(this);
    }
}
