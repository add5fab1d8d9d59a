package unnamed;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

/** androidx.webkit's WebViewProviderAdapter under its short name: one WebView's boundary provider. */
public final class ay4 {
    public final WebViewProviderBoundaryInterface a;

    public ay4(WebViewProviderBoundaryInterface provider) {
        this.a = provider;
    }
}
