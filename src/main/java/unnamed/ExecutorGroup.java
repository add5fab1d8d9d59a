/*
 * Gives a termination listener the children, a shared atomic counter and the promise to complete.
 * children fixes how many terminations are awaited.
 */
package unnamed;

import io.netty.util.concurrent.EventExecutor;
import io.netty.util.concurrent.Promise;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A group of event executors (Netty's MultithreadEventExecutorGroup) as its termination listener
 * sees it: its terminationFuture succeeds once every child has terminated.
 */
public abstract class ExecutorGroup {
    public final EventExecutor[] children;
    /**
     * The counter starts at zero and is atomic because children may terminate on different
     * threads.
     */
    public final AtomicInteger terminatedChildren = new AtomicInteger();
    public final Promise<Object> terminationFuture;

    protected ExecutorGroup(EventExecutor[] children, Promise<Object> terminationFuture) {
        this.children = children;
        this.terminationFuture = terminationFuture;
    }
}
