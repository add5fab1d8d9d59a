package unnamed;

/** One of the queues an ExecutorTaskQueue holds its pending tasks in. */
public final class PendingQueue {
}
