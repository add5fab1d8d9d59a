/*
 * Creates threads through the wrapped ThreadFactory. Each Runnable is first passed through
 * ExecutorBinding.apply together with the stored EventLoopExecutor.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class ExecutorThreadFactory implements ThreadFactory {
    final EventLoopExecutor eventExecutor;
    final ThreadFactory threadFactory;

    public ExecutorThreadFactory(ThreadFactory threadFactory, EventLoopExecutor eventExecutor) {
        this.threadFactory =
                threadFactory;
        this.eventExecutor = eventExecutor;
    }

    @Override
    public Thread newThread(Runnable r) {
        return threadFactory.newThread(ExecutorBinding.apply(r, eventExecutor));
    }
}
