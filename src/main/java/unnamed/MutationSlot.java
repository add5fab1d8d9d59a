/*
 * Swaps the current token atomically, cancels the displaced job, and shares one mutex that keeps
 * mutation bodies apart.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Lets one mutation run at a time (Compose's MutatorMutex): the newest token is current, the one it
 * replaces has its job cancelled, and the lock (signal, also mutex) keeps their bodies apart.
 */
public final class MutationSlot {
    public final AtomicReference<MutationToken> current = new AtomicReference<>(null);
    public final MutexLock signal = new MutexLock();
    /**
     * Both names refer to one lock, so locking through either blocks the other.
     */
    public final MutexLock mutex = signal;

    /** Makes token current; a current one of higher priority refuses it with a cancellation. */
    public void replaceCurrent(MutationToken token) {
        // The loop retries when another thread changes current between get and compareAndSet,
        // repeating the priority check against the new holder; an equal priority replaces it.
        while (true) {
            MutationToken previous = current.get();
            if (previous != null && token.priority.compareTo(previous.priority) < 0) {
                throw new java.util.concurrent.CancellationException("Current mutation had a higher priority");
            }
            if (current.compareAndSet(previous, token)) {
                if (previous != null) {
                    previous.job.cancel(new CancellationCause("Mutation interrupted", (byte) 0));
                }
                return;
            }
        }
    }
}
