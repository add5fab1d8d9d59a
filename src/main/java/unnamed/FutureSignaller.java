/*
 * Lets one thread wait while another wakes it. The waker calls n, which clears p and unparks the
 * recorded thread. Between parks, the waiter polls o to learn whether it was woken, interrupted or
 * out of time.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;

/**
 * Wait record that parks a thread; p is cleared by the waking side.
 */
public final class FutureSignaller extends DependentCompletion {
    public boolean o;
    /**
     * Captures the constructing thread, so the object must be made on the thread that will wait.
     */
    public volatile Thread p = Thread.currentThread();
    public long m;
    public final long n;

    public FutureSignaller(long j, long j2) {
        this.m = j;
        this.n = j2;
    }

    @Override
    public final boolean m() {
        return this.p != null;
    }

    @Override
    public final CompletableResult n(int i) {
        Thread thread = this.p;
        if (thread != null) {
            // p is cleared before unpark, so o() sees the wake even if the unpark comes first.
            this.p = null;
            LockSupport.unpark(thread);
        }
        return null;
    }

    public final boolean o() {
        if (Thread.interrupted()) {
            // Thread.interrupted clears the thread's flag, so the interrupt is kept in o and every
            // later call still sees it.
            this.o = true;
        }
        if (this.o) {
            return true;
        }
        long j = this.n;
        // n of 0 means no deadline: wait until woken.
        if (j == 0) {
            return this.p == null;
        }
        if (this.m > 0) {
            // Remaining time is recomputed from deadline n; m stays at or below 0 once reached.
            this.m = j - System.nanoTime();
        }
        return this.m <= 0 || this.p == null;
    }
}
