// Stand-in for the WebView support-library boundary interface of the reply channel to the page
// that posted a message (the Chromium side of androidx.webkit); not served as a jar. Only the
// members this project calls.
package org.chromium.support_lib_boundary;

import java.util.concurrent.Callable;

public interface JsReplyProxyBoundaryInterface {
    void postMessage(String message);

    /** The one peer object kept for this proxy, made by creator on first use. */
    Object getOrCreatePeer(Callable<Object> creator);
}
