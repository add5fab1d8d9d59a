/*
 * The BackgroundTask is built once in the constructor, so each run reuses the same instance and
 * arguments.
 */
package unnamed;

/**
 * A web request posted to the view that hosts it; it runs as BackgroundTask with the same
 * arguments (opcode 1 forwards an HTTP auth request while the view still carries its tag).
 */
public final class PostedTask implements Runnable {
    private final BackgroundTask task;

    public PostedTask(String id, WebViewConfig config, Object request, Object holder, Object view, byte opcode) {
        this.task = new BackgroundTask(id, config, request, holder, view, opcode);
    }

    @Override
    public void run() {
        task.run();
    }
}
