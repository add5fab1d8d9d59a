/*
 * A single shared instance that posts runnables to the main looper through a Handler created on
 * first use.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Runs tasks on the main thread (ArchTaskExecutor's main-thread executor); one shared instance. */
public final class TaskRunner {
    private static final TaskRunner INSTANCE = new TaskRunner();

    private volatile Handler mainHandler;

    private TaskRunner() {
    }

    public static TaskRunner instance() {
        return INSTANCE;
    }

    /** Posts task to the main looper. */
    public void runOnMain(Runnable task) {
        Handler handler = mainHandler;
        // Two threads may both see null and each build a Handler. Both target the main looper, so
        // either posts correctly, and the last write is the one kept.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
            mainHandler = handler;
        }
        handler.post(task);
    }
}
