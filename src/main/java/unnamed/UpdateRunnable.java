/*
 * Each run calls one TaskRunnable, built at construction, under another name.
 */
package unnamed;

/** A posted task under the name the settings import uses; the kinds are TaskRunnable's (7 shows a toast). */
public final class UpdateRunnable implements Runnable {
    private final TaskRunnable task;

    public UpdateRunnable(Object first, Object second, byte kind) {
        // first, second and kind go unchanged to TaskRunnable, which gives them meaning.
        this.task = new TaskRunnable(first, second, kind);
    }

    @Override
    public void run() {
        task.run();
    }
}
