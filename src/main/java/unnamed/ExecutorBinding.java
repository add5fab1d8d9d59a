/*
 * apply uses Netty's ThreadExecutorMap. The returned runnable makes executor current for the
 * thread while task runs.
 */
package unnamed;

import io.netty.util.concurrent.EventExecutor;
import io.netty.util.internal.ThreadExecutorMap;

/** Binds tasks to the executor that runs them (Netty's ThreadExecutorMap). */
public final class ExecutorBinding {
    private ExecutorBinding() {
    }

    public static Runnable apply(Runnable task, EventExecutor executor) {
        return ThreadExecutorMap.apply(task, executor);
    }
}
