/*
 * Holds an executor and two pending queues for a BaseTaskQueue subclass; hasPending reports true
 * exactly when queueA is non-null, whatever queueB holds.
 */
package unnamed;

import java.util.concurrent.Executor;

public abstract class ExecutorTaskQueue extends BaseTaskQueue {
    public Executor executor;
    public PendingQueue queueA;
    public PendingQueue queueB;

    public ExecutorTaskQueue(Executor executor, PendingQueue queueA, PendingQueue queueB) {
        this.executor = executor;
        this.queueA = queueA;
        this.queueB = queueB;
    }

    @Override
    public final boolean hasPending() {
        return queueA != null;
    }
}
