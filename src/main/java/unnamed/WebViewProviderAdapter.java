/*
 * Holds the boundary provider of one WebView in a single final field, set once by the constructor.
 */
package unnamed;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

/** androidx.webkit's WebViewProviderAdapter: one WebView's boundary provider. */
public final class WebViewProviderAdapter {
    public final WebViewProviderBoundaryInterface a;

    public WebViewProviderAdapter(WebViewProviderBoundaryInterface provider) {
        this.a = provider;
    }
}
