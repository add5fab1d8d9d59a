/*
 * Holds shared executor constants. It has a private constructor, so it is never instantiated.
 */
package unnamed;

/** Shared executors. */
public final class ExecutorPool {
    /** Runs each task at once on the calling thread. */
    public static final ClientExecutor direct = Runnable::run;

    private ExecutorPool() {
    }
}
