/*
 * Implementations are called by PostTask on the UI thread, with the view that received the
 * message.
 */
package unnamed;

import android.view.View;

/** Receives a name/value pair from the page on the view's UI thread (see PostTask kind 2). */
public interface PostTarget {
    void onMessage(String name, String value, WebViewConfig config, View view);
}
