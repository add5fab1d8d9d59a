/*
 * Tracks one handle's lifecycle in h. The owner's cleanup c runs when the handle leaves the active
 * state, whether it completes or is cancelled.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * h state: 1 active, 2 completed, 3 cancelled; f.c() runs at most once per move out of 1.
 */
public abstract class CancellableHandle {
    public final CancellableHandleOwner f;
    public final MqttEventLoop g;
    public final AtomicInteger h;

    public CancellableHandle(CancellableHandleOwner f) {
        // h starts at 0, not 1, so c() does nothing until something sets h to 1. cancel() at 0
        // still moves h to 3, but runs no cleanup.
        this.h = new AtomicInteger(0);
        this.f = f;
        // The owner's scheduler is read once, here.
        this.g = f.a();
    }

    public final void a() {
        cancel();
    }

    public void b() {
        // do nothing
    }

    public boolean c() {
        // Completes only from state 1, so a cancel that already ran wins.
        if (h.compareAndSet(1, 2)) {
            f.c();
            return true;
        }
        return false;
    }

    public final void cancel() {
        // The hook and the cleanup run only if cancellation moves out of the active state.
        if (h.getAndSet(3) == 1) {
            // b is the subclass hook, empty by default, and it runs before the cleanup.
            b();
            f.c();
        }
    }
}
