/*
 * Runnable wrapper that builds one TaskRunnable from the two arguments and the kind, then hands
 * every run to it.
 */
package unnamed;

/** A posted task under the name the app-list screens use; it runs TaskRunnable's body of the same kind (7 shows a toast). */
public final class ToastTask implements Runnable {
    private final TaskRunnable task;

    public ToastTask(Object first, Object second, byte kind) {
        this.task = new TaskRunnable(first, second, kind);
    }

    @Override
    public void run() {
        task.run();
    }
}
