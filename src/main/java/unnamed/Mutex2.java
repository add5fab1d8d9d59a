/*
 * Wraps a kotlinx Mutex, created unlocked, behind Java-callable lock and unlock methods.
 */
package unnamed;

/** A coroutine mutex (kotlinx's Mutex): lock suspends until the mutex is free, unlock frees it. */
public final class Mutex2 {
    private final kotlinx.coroutines.sync.Mutex mutex = kotlinx.coroutines.sync.MutexKt.Mutex(false);

    /** Locks without an owner; returns COROUTINE_SUSPENDED when the caller has to wait. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Object lock(kotlin.coroutines.Continuation continuation) {
        // Locking with a null owner means unlock must also get null; the mutex is not reentrant,
        // so locking twice without unlocking waits forever.
        return mutex.lock(null, continuation);
    }

    public void unlock(Object owner) {
        mutex.unlock(owner);
    }
}
