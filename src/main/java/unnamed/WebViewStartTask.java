/*
 * Wraps a callback as a Runnable so it can be posted to a thread. run only invokes the callback;
 * kind is stored but not consulted.
 */
package unnamed;

/** What runs on the main thread once the WebView provider has started: the caller's callback. */
public final class WebViewStartTask implements Runnable {
    public final Action callback;
    public final byte kind;

    public WebViewStartTask(Action callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        callback.invoke();
    }
}
