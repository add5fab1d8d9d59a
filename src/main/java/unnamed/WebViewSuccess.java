/*
 * Pairs a WebView with its dispose action, with equality and hash over both fields.
 */
package unnamed;

import android.webkit.WebView;

/**
 * A successful web view result together with the action run when it is disposed.
 */
public final class WebViewSuccess extends WebViewResult {
    public final WebView webView;
    public final Action onDispose;

    public WebViewSuccess(WebView webView) {
        super();
        this.webView = webView;
        // The one-argument constructor gives each instance its own SelectorAction with tag 16. Two
        // instances built from the same view are therefore equal only if those actions compare
        // equal.
        onDispose = new SelectorAction((byte) 16);
    }

    @Override
    public final boolean equals(Object obj){
        if (this == obj) {
            return true;
        } else if(!(obj instanceof WebViewSuccess)) {
            return false;
        } else {
            WebViewSuccess that = (WebViewSuccess) obj;
            // Equality.objectEquals is used for the fields; hashCode, however, dereferences both
            // fields and so needs them non-null.
            if (!Equality.objectEquals(this.webView, that.webView)) {
                return false;
            } else {
                if (!Equality.objectEquals(this.onDispose, that.onDispose)) {
                    return false;
                }
            }
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int hash = webView.hashCode() * 31;
        return onDispose.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "Success(webView=" + webView + ", onDispose=" + onDispose + ")";
    }

    public WebViewSuccess(WebView webView, Action onDispose) {
        this.webView = webView;
        this.onDispose = onDispose;
    }
}
