/*
 * Adapts an Android Handler to Executor, so each task is posted to that handler's looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

/** Runs tasks on a handler's thread (the main thread unless given another handler). */
public final class ExecutorHolder implements Executor {
    public final Handler handler;

    public ExecutorHolder(Handler handler) {
        // A null handler falls back to the main looper.
        this.handler = handler != null ? handler : new Handler(Looper.getMainLooper());
    }

    @Override
    public void execute(Runnable task) {
        // post queues the task behind messages already posted, so it never runs inline, even on
        // the handler's own thread.
        handler.post(task);
    }
}
