/*
 * Extends kotlinx's mutex: it starts unlocked and is released for a given owner.
 */
package unnamed;

/**
 * A mutex (kotlinx's Mutex, whose MutexImpl does the work): one owner at a time; lock suspends
 * until the holder calls unlock.
 */
public class UpdateJob extends kotlinx.coroutines.sync.MutexImpl {
    public UpdateJob() {
        super(false);
    }

    /** Gives the held job back (unlock with owner; null for a job taken without one). */
    public final void release(Object owner) {
        // kotlinx unlock throws IllegalStateException when the mutex is unlocked or owner differs
        // from the locker.
        unlock(owner);
    }
}
