package unnamed;

import java.util.concurrent.Executor;

/**
 * A listener of a future (Guava AbstractFuture's Listener): a task with its executor, linked in a
 * stack. b is the tombstone that marks the stack as consumed once the future completes.
 */
public final class w2 {
    public static final w2 b = new w2(null, null);

    public final Runnable task;
    public final Executor executor;
    public w2 next;

    public w2(Runnable task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
