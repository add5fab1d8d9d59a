/*
 * Adapts one private kotlinx Mutex, created unlocked, to the Mutex interface by forwarding every
 * member to it, and adds acquire and release as extra entry points.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.selects.SelectClause2;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/**
 * A mutex (kotlinx's Mutex, which it hands every call to) with the names the coroutine state
 * machines use: acquire locks without an owner, release unlocks.
 */
public class MutexLock implements Mutex {
    private final Mutex mutex = MutexKt.Mutex(false);

    /** Locks; returns COROUTINE_SUSPENDED while it waits for the holder. */
    public Object acquire(Continuation<? super kotlin.Unit> continuation) {
        // No owner is recorded, so a later release must pass null; a second acquire before release
        // suspends until the mutex is released.
        return mutex.lock(null, continuation);
    }

    public void release(Object owner) {
        // Throws IllegalStateException if the mutex is not locked, or if owner differs from the
        // one it was locked with.
        mutex.unlock(owner);
    }

    @Override
    public boolean isLocked() {
        return mutex.isLocked();
    }

    @Override
    public SelectClause2<Object, Mutex> getOnLock() {
        return mutex.getOnLock();
    }

    @Override
    public boolean tryLock(Object owner) {
        return mutex.tryLock(owner);
    }

    @Override
    public Object lock(Object owner, Continuation<? super kotlin.Unit> continuation) {
        return mutex.lock(owner, continuation);
    }

    @Override
    public boolean holdsLock(Object owner) {
        return mutex.holdsLock(owner);
    }

    @Override
    public void unlock(Object owner) {
        mutex.unlock(owner);
    }
}
