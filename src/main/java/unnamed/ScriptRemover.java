/*
 * Tears down a content-blocking script at most once: the first removeScript call sets the disabled
 * flag and drops the pending script and, unless told to skip, removes the document-start script
 * when the WebView supports that feature, then unregisters the wkRequestRules JavaScript
 * interface.
 */
package unnamed;

import android.util.Log;

import org.chromium.support_lib_boundary.ScriptHandlerBoundaryInterface;

public final class ScriptRemover {
    public ProfileHolder pendingScript;
    public final ContentBlockingWebView webView;
    public final RequestBlocker scriptState;

    public ScriptRemover(ContentBlockingWebView webView, RequestBlocker scriptState) {
        this.webView = webView;
        this.scriptState = scriptState;
    }

    public final void removeScript(boolean ignoreErrors) {
        // Later calls find the flag already set and do nothing, including the interface removal.
        if (!this.scriptState.disabled) {
            this.scriptState.disabled = true;
            ProfileHolder script = this.pendingScript;
            this.pendingScript = null;
            if (!ignoreErrors) {
                removal: {
                    try {
                        // A LinkageError from the feature probe is logged and treated as
                        // unsupported; either way the break still reaches the interface removal
                        // below.
                        if (!FeatureFlags.isSupported("DOCUMENT_START_SCRIPT") || script == null) {
                            break removal;
                        }
                    } catch (LinkageError e) {
                        Log.w("WebViewFeature", "Optional WebView feature unavailable: DOCUMENT_START_SCRIPT", e);
                        break removal;
                    }

                    try {
                        ((ScriptHandlerBoundaryInterface) script.value).remove();
                    } catch (Throwable e) {
                        // removing the script is best effort
                    }
                }

                this.webView.removeJavascriptInterface("wkRequestRules");
            }
        }
    }
}
