/*
 * Lock-free task queue that keeps its current TaskQueueCore segment in a volatile field, read and
 * swapped through Unsafe at a fixed field offset. Add, remove and close each read the current core
 * and try their operation on it. When the core reports that it cannot serve, the field is moved to
 * cur.next() with compare-and-swap and the operation retries on the new core.
 */
package unnamed;

import sun.misc.Unsafe;

public class TaskQueue {
    /**
     * Starts as a core created with arguments 8 and false.
     */
    private volatile Object _cur$volatile = new TaskQueueCore(8, false);
    /**
     * Computed once in the static block so every Unsafe access targets the field by offset.
     */
    public static final long stateOffset;

    static {
        final Unsafe UNSAFE;
        try {
            UNSAFE = UnsafeAccess.UNSAFE;
            Class<?> kclass = (TaskQueue.class);
            stateOffset =
                    UNSAFE.objectFieldOffset(
                            kclass.getDeclaredField("_cur$volatile")
                    );
        } catch (Throwable t) {
            // Any failure while looking up the field escapes class initialization through rethrow.
            throw rethrow(t);
        }
    }

    public final boolean addTask(Runnable task) {
        Unsafe UNSAFE;
        do {
            UNSAFE = UnsafeAccess.UNSAFE;
            TaskQueueCore cur = (TaskQueueCore) UNSAFE.getObjectVolatile(this, stateOffset);
            // Core result codes: 0 means stored, 1 means this core cannot take the task and a
            // successor must be tried, 2 means the queue rejects the task.
            switch (cur.addLast(task)) {
                case 0:
                    return true;
                case 1:
                    // Move on to the next core, unless another thread already did
                    TaskQueueCore newNext = cur.next();
                    do {
                        UNSAFE = UnsafeAccess.UNSAFE;
                    } while (!UNSAFE.compareAndSwapObject(this,
                            stateOffset, cur, newNext)
                            &&
                            UNSAFE.getObjectVolatile(this, stateOffset) == cur);
                    break;
                case 2:
                    return false;
            }
        } while (true);
    }

    public final void close() {
        Unsafe UNSAFE;
        do {
            UNSAFE = UnsafeAccess.UNSAFE;
            TaskQueueCore cur = (TaskQueueCore) UNSAFE.getObjectVolatile(this, stateOffset);
            // Close keeps advancing to cur.next() until the current core reports closed.
            if (cur.isClosed()) break;
            // Move on to the next core
            TaskQueueCore newNext = cur.next();
            do {
                UNSAFE = UnsafeAccess.UNSAFE;
            } while (!UNSAFE.compareAndSwapObject(this,
                    stateOffset, cur, newNext)
                    &&
                    UNSAFE.getObjectVolatile(this, stateOffset) == cur);
        } while (true);
    }

    /**
     * Counts only the current core at the moment of reading, so the value can be stale under
     * concurrent use.
     */
    public final int size() {
        Unsafe UNSAFE = UnsafeAccess.UNSAFE;
        TaskQueueCore cur = (TaskQueueCore) UNSAFE.getObjectVolatile(this, stateOffset);
        return cur.size();
    }

    public final Object removeFirst() {
        Unsafe UNSAFE;
        do {
            UNSAFE = UnsafeAccess.UNSAFE;
            TaskQueueCore cur = (TaskQueueCore) UNSAFE.getObjectVolatile(this, stateOffset);
            Object result = cur.removeFirstOrNull();
            // CLOSED means this core can serve no more items; any other result, including null,
            // goes straight back to the caller.
            if (result != TaskQueueCore.CLOSED) {
                return result;
            }
            TaskQueueCore newNext = cur.next();
            do {
                UNSAFE = UnsafeAccess.UNSAFE;
            } while (!UNSAFE.compareAndSwapObject(this,
                    stateOffset, cur, newNext)
                    &&
                    UNSAFE.getObjectVolatile(this, stateOffset) == cur);
        } while (true);
    }

    // The names LimitedDispatcher uses (kotlinx's LockFreeTaskQueue.addLast/removeFirstOrNull).
    public final boolean addLast(Runnable task) {
        return addTask(task);
    }

    public final Object removeFirstOrNull() {
        return removeFirst();
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown without being declared; the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T)throwable;
    }
}
