/*
 * Adapts a tcnative AsyncTask to the engine's AsyncRunnable interface. It runs the task only while
 * the owning engine is alive and wraps the completion callback in an EngineTask.
 */
package unnamed;

import io.netty.internal.tcnative.AsyncTask;

public final class AsyncTaskExecutor extends EngineTask implements AsyncRunnable {
    final SslEngine owner;
    
    public AsyncTaskExecutor(final SslEngine engine, final AsyncTask asyncTask) {
        super(engine, asyncTask);
        this.owner = engine;
    }
    
    @Override
    public void run(final Runnable callback) {
        // Once the engine is destroyed, the task is dropped and the callback is not invoked here.
        if (this.owner.isDestroyed()) {
            return;
        }
        ((AsyncTask)this.task).runAsync(new EngineTask(this.owner, callback));
    }
}
