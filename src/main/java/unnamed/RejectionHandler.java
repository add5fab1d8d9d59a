/*
 * Receives the refused task together with the executor that refused it.
 */
package unnamed;

/** What an executor does with a task it can't take (Netty's RejectedExecutionHandler). */
public interface RejectionHandler {
    void rejected(Runnable task, TaskExecutor executor);
}
