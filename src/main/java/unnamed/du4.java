package unnamed;

import android.net.Uri;
import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;

/**
 * androidx.webkit's WebMessageListenerAdapter under its short name: takes the WebView's posted
 * messages (as boundary handlers) and gives their text and a reply channel to the listener's
 * injector.
 */
public final class du4 implements WebMessageListenerBoundaryInterface {
    public final WebViewHost listener;

    public du4(WebViewHost listener) {
        this.listener = listener;
    }

    @Override
    public String[] getSupportedFeatures() {
        // Only string payloads are read, through getData.
        return new String[0];
    }

    @Override
    public void onPostMessage(WebView view, InvocationHandler message, Uri sourceOrigin, boolean isMainFrame, InvocationHandler replyProxy) {
        WebMessageBoundaryInterface webMessage = (WebMessageBoundaryInterface) BoundaryReflection.castToSuppLibClass(WebMessageBoundaryInterface.class, message);
        JsReplyProxyBoundaryInterface reply = (JsReplyProxyBoundaryInterface) BoundaryReflection.castToSuppLibClass(JsReplyProxyBoundaryInterface.class, replyProxy);
        // Kind 8 is the cosmetic-rules listener, built around its injector.
        if (listener.kind != 8) {
            throw new IllegalStateException("WebViewHost kind " + listener.kind + " is not a message listener");
        }
        ((CosmeticRulesInjector) listener.value).onMessage(webMessage.getData(), new ReplyPeer(reply));
    }
}
