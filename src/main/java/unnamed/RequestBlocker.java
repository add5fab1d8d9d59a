/*
 * JavaScript bridge that lets page scripts ask whether a websocket or ping request should be
 * blocked, using the session's compiled filter rules. A filter LinkageError turns filtering off
 * for the whole session instead of failing each call.
 */
package unnamed;

import android.webkit.JavascriptInterface;

public final class RequestBlocker {
    /**
     * Volatile so a write from another thread is seen by calls arriving on the WebView's
     * JavaScript bridge thread.
     */
    public volatile boolean disabled = false;
    public final ContentBlockingController session;

    public RequestBlocker(ContentBlockingController session) {
        this.session = session;
    }

    @JavascriptInterface
    public final boolean shouldBlock(String url, String initiator, String type) {
        ContentBlockingController session;
        FilterDecision decision;

        boolean shouldBlock = false;
        // Any null argument, a URL or initiator longer than MAX_URL_SIZE_BYTES, or a non-empty
        // initiator that is not external http(s) skips checking and returns false.
        if (
                !this.disabled
                && url != null
                && initiator != null
                && type != null
                && url.length() <= WebRequestHelper.MAX_URL_SIZE_BYTES
                && initiator.length() <= WebRequestHelper.MAX_URL_SIZE_BYTES
                && (
                    initiator.length() <= 0
                    || WebRequestHelper.isExternalHttpUrl(initiator)
                )
        ) {
            String filterUrl = "";
            if (type.equals("websocket")) {
                if (StringUtils.startsWith(url, "wss://", false)) {
                    String sub = StringOps.drop(6, url);
                    filterUrl = "https://".concat(sub);
                } else if (StringUtils.startsWith(url, "ws://", false)) {
                    String sub = StringOps.drop(5, url);
                    filterUrl = "http://".concat(sub);
                }
            } else if (type.equals("ping")) {
                filterUrl = url;
            }
            if (WebRequestHelper.isExternalHttpUrl(filterUrl)) {
                session = this.session;
                String method = type.equals("ping")
                        ? "POST"
                        : "GET";
                if (session.enabled) {
                    try {
                        FilterEngine2 checker = session.engine.compiledRules;
                        // The original url, not filterUrl, goes to the checker, and any decision
                        // other than ALLOW blocks.
                        decision = checker.checkRequest(url, initiator, type, method);
                        if (decision != FilterDecision.ALLOW) {
                            shouldBlock = true;
                        }
                    } catch (LinkageError throwable) {
                        session.enabled = false;
                        session.reportFailure(session.contextRef.get(), throwable);
                    }
                }
            }
        }
        return shouldBlock;
    }

}
