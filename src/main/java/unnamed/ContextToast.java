/*
 * A Runnable that builds one TaskRunnable from its three constructor arguments and forwards every
 * run call to it.
 */
package unnamed;

/**
 * A posted task under the name the Dhizuku bridge uses; it runs TaskRunnable's body of the same
 * kind (4 reports a timed-out permission request as denied).
 */
public final class ContextToast implements Runnable {
    private final TaskRunnable task;

    public ContextToast(Object first, Object second, byte kind) {
        this.task = new TaskRunnable(first, second, kind);
    }

    @Override
    public void run() {
        task.run();
    }
}
