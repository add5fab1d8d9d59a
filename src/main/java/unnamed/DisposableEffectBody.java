/*
 * Builds the cleanup result for a DisposableEffect, choosing the body by kind. Building it has no
 * side effects; the captured target is touched only when dispose runs. Any kind other than 13
 * throws at once.
 */
package unnamed;

import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * DisposableEffect bodies by kind. Kind 13: the web view dialog's child WebView; on dispose it
 * stops loading, leaves its parent and is destroyed.
 */
public final class DisposableEffectBody implements CallbackConsumer {
    private final Object target;
    private final int kind;

    public DisposableEffectBody(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        switch (kind) {
            case 13: {
                WebView webView = (WebView) target;
                return (DisposableEffectResult) () -> {
                    // Loading stops first, and destroy comes last, after the view is out of the
                    // hierarchy.
                    webView.stopLoading();
                    // The check covers a WebView that was already removed or whose parent is not a
                    // ViewGroup.
                    if (webView.getParent() instanceof ViewGroup) {
                        ((ViewGroup) webView.getParent()).removeView(webView);
                    }
                    webView.destroy();
                };
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
