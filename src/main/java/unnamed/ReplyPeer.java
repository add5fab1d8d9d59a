package unnamed;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

/** The reply channel to the frame that posted a web message: send posts a string back to it. */
public final class ReplyPeer implements FilterTarget {
    private final JsReplyProxyBoundaryInterface proxy;

    public ReplyPeer(JsReplyProxyBoundaryInterface proxy) {
        this.proxy = proxy;
    }

    public void send(String message) {
        proxy.postMessage(message);
    }

    @Override
    public void postMessage(String message) {
        send(message);
    }
}
