/*
 * Captures a message's name, value, config, view and target at construction. run then hands them
 * to the target once the view's queue runs the task.
 */
package unnamed;

import android.view.View;

/**
 * Work posted to a view's message queue so that it runs on the UI thread: hands a name/value
 * pair that arrived off the UI thread to its PostTarget (kind 2, the one kind posted).
 */
public final class PostTask implements Runnable {
    public final String name;
    public final WebViewConfig config;
    public final View view;
    public final String value;
    public final Object target;
    public final byte kind;

    public PostTask(String name, WebViewConfig config, View view, String value, Object target, byte kind) {
        this.name = name;
        this.config = config;
        this.view = view;
        this.value = value;
        this.target = target;
        this.kind = kind;
    }

    /**
     * target is cast to PostTarget only when the task runs, so a wrong target fails on the UI
     * thread, not when it is posted.
     */
    @Override
    public void run() {
        // Kind 2 is the only kind the tree posts.
        ((PostTarget) target).onMessage(name, value, config, view);
    }
}
