/*
 * Runs the wrapped task only while the engine is alive; a destroyed engine makes run return
 * without running it.
 */
package unnamed;

/** A delegated task of a native TLS engine (Netty's TaskDecorator): skipped once the engine is destroyed. */
public class EngineTask implements Runnable {
    final SslEngine engine;
    final Object task;

    public EngineTask(SslEngine engine, Object task) {
        this.engine = engine;
        this.task = task;
    }

    @Override
    public void run() {
        if (engine.isDestroyed()) {
            return;
        }
        ((Runnable) task).run();
    }
}
