/*
 * One node of a listener stack; each entry pairs a task with the executor that runs it.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * A listener of a future (Guava AbstractFuture's Listener): a task with its executor, linked in a
 * stack. b is the tombstone that marks the stack as consumed once the future completes.
 */
public final class FutureListener {
    /**
     * Has a null task and a null executor, so it never runs anything itself.
     */
    public static final FutureListener b = new FutureListener(null, null);

    public final Runnable task;
    public final Executor executor;
    /**
     * This field is mutable so entries can be linked after construction, while task and executor
     * stay fixed.
     */
    public FutureListener next;

    public FutureListener(Runnable task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
