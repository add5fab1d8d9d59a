/*
 * Wraps a WebView's boundary provider for support-library calls and registers document-start
 * scripts through it. a is computed once, when the class loads, from WebViewGlue's feature list,
 * so it never changes while the process runs.
 */
package unnamed;

import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;
import java.util.Set;

import org.chromium.support_lib_boundary.ScriptHandlerBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

/**
 * androidx.webkit's WebViewCompat: d is a WebView's boundary provider, a adds
 * a document-start script. The field a tells whether the installed WebView has the support-library
 * glue at all.
 */
public final class WebViewCompat {
    public static final boolean a = WebViewGlue.supportedFeatures().length > 0;

    private WebViewCompat() {
    }

    public static WebViewProviderAdapter d(WebView webView) {
        return new WebViewProviderAdapter(WebViewGlue.createWebView(webView));
    }

    /** Runs script at document start in the frames whose origin matches one of the rules. */
    public static ScriptHandler a(WebView webView, String script, Set allowedOriginRules) {
        // The feature is checked first, so an unsupported WebView throws before the provider is
        // touched.
        if (!FeatureFlags.documentStartScript.isSupportedByWebView()) {
            throw FeatureFlags.unsupportedException();
        }
        // The origin rules are copied into an array in the set's iteration order. An empty set
        // gives an empty array.
        String[] rules = (String[]) allowedOriginRules.toArray(new String[0]);
        InvocationHandler handler = d(webView).a.addDocumentStartJavaScript(script, rules);
        return new ScriptHandler((ScriptHandlerBoundaryInterface) BoundaryReflection.castToSuppLibClass(ScriptHandlerBoundaryInterface.class, handler));
    }
}
