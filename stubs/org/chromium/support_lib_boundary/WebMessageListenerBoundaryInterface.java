// Stand-in for the WebView support-library boundary interface of a web message listener (the
// Chromium side of androidx.webkit); not served as a jar. Only the members this project calls.
// onPostMessage may throw JSONException: a listener that answers in JSON lets it pass to the caller.
package org.chromium.support_lib_boundary;

import android.net.Uri;
import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;

import org.json.JSONException;

public interface WebMessageListenerBoundaryInterface {
    String[] getSupportedFeatures();

    void onPostMessage(WebView view, InvocationHandler message, Uri sourceOrigin, boolean isMainFrame, InvocationHandler replyProxy) throws JSONException;
}
