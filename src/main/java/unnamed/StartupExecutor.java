/*
 * Runs each submitted command on a new daemon thread, so start-up work never blocks the caller and
 * never keeps the JVM alive; callback and kind are only stored here.
 */
package unnamed;

import java.util.concurrent.Executor;

/** Runs WebView start-up work on a background thread of its own ("WebViewStartup"). */
public final class StartupExecutor implements Executor {
    /** The callback the start-up reports to. */
    public final Action callback;
    public final byte kind;

    public StartupExecutor(Action callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        // Nothing is pooled: every command gets its own thread, so several submitted commands run
        // concurrently.
        Thread thread = new Thread(command, "WebViewStartup");
        thread.setDaemon(true);
        thread.start();
    }
}
