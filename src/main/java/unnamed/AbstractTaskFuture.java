/*
 * run completes the future at most once: it returns at once if the future is already done,
 * completes it with getResult when runTask returns true, and fails it with whatever runTask
 * throws.
 */
package unnamed;

/** A future that runs its task when run: a task that completes gives its result, one that throws fails the future. */
public abstract class AbstractTaskFuture extends java.util.concurrent.CompletableFuture {
    /** Runs the task; true when it completed and getResult holds its result. */
    public abstract boolean runTask();

    public abstract Object getResult();

    public void run() {
        if (isDone()) {
            return;
        }
        try {
            // When runTask returns false the future stays incomplete, and a later run tries the
            // task again.
            if (runTask()) {
                complete(getResult());
            }
        } catch (Throwable failure) {
            // Catching Throwable means errors fail the future too instead of escaping run.
            completeExceptionally(failure);
        }
    }
}
