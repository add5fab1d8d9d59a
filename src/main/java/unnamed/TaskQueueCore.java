/*
 * Wraps one LockFreeTaskQueueCore and caches a wrapper for its successor. A queue built from
 * chained cores follows them in order by taking next() whenever a core reports frozen.
 */
package unnamed;

import kotlinx.coroutines.internal.LockFreeTaskQueueCore;

/**
 * One fixed-size ring of a lock-free task queue (kotlinx's LockFreeTaskQueueCore, which does the
 * work). When it fills up it freezes and next() gives the larger core that continues it.
 */
public final class TaskQueueCore {
    // What removeFirstOrNull returns once this core is frozen: go on with next().
    public static final Object CLOSED = LockFreeTaskQueueCore.REMOVE_FROZEN;

    private final LockFreeTaskQueueCore<Object> core;
    private volatile TaskQueueCore next;

    public TaskQueueCore(int capacity, boolean singleConsumer) {
        this(new LockFreeTaskQueueCore<>(capacity, singleConsumer));
    }

    private TaskQueueCore(LockFreeTaskQueueCore<Object> core) {
        this.core = core;
    }

    // 0: added; 1: this core is frozen, add to next(); 2: the queue is closed.
    public int addLast(Object element) {
        return core.addLast(element);
    }

    /**
     * Returns an element, null when the core is empty, or CLOSED once it is frozen. Compare the
     * result with CLOSED before treating it as a task.
     */
    public Object removeFirstOrNull() {
        return core.removeFirstOrNull();
    }

    // Closes this core: true when it is closed now (or was), false when it is frozen and the
    // caller must close the next one.
    public boolean isClosed() {
        return core.close();
    }

    /**
     * Counts only the elements in this core, not those in cores after it.
     */
    public int size() {
        return core.getSize();
    }

    // The core that continues this one (freezing this one first); the same object on every call.
    public TaskQueueCore next() {
        LockFreeTaskQueueCore<Object> following = core.next();
        TaskQueueCore cached = next;
        // A new wrapper is built only when the successor differs from the cached one. The field is
        // volatile, so other threads see the stored wrapper.
        if (cached == null || cached.core != following) {
            cached = new TaskQueueCore(following);
            next = cached;
        }
        return cached;
    }
}
