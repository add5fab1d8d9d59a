/*
 * Wraps a WebView HTTP authentication handler so that callers can answer the request by cancelling
 * or by proceeding with a user name and password.
 */
package unnamed;

import android.webkit.HttpAuthHandler;

/**
 * The name stands for more than one thing in the tree. As a web page's HTTP authentication
 * request it wraps the WebView's handler: cancel gives up, proceed answers with credentials.
 * Other uses add their own members.
 */
public class Listener2 {
    /**
     * The handler is the only state. cancel and proceed pass straight through to it.
     */
    public final HttpAuthHandler handler;

    public Listener2(HttpAuthHandler handler) {
        this.handler = handler;
    }

    public void cancel() {
        handler.cancel();
    }

    public void proceed(String username, String password) {
        handler.proceed(username, password);
    }
}
