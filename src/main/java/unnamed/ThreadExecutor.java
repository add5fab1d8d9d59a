/*
 * Puts Netty's ThreadPerTaskExecutor behind the plain Executor interface. Each execute call starts
 * a new thread from the factory and returns without waiting.
 */
package unnamed;

import io.netty.util.concurrent.ThreadPerTaskExecutor;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadFactory;

/** Runs each task on a new thread of the factory (Netty's ThreadPerTaskExecutor). */
public final class ThreadExecutor implements Executor {
    private final Executor executor;

    public ThreadExecutor(ThreadFactory threadFactory) {
        this.executor = new ThreadPerTaskExecutor(threadFactory);
    }

    @Override
    public void execute(Runnable task) {
        executor.execute(task);
    }
}
