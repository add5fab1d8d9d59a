/*
 * Describes the calls the app makes into the installed WebView's provider. These cover feature
 * discovery, per-WebView provider creation, background startup, and access to the service-worker
 * controller, the static helpers and the type converter.
 */
package unnamed;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.ServiceWorkerControllerBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

/** The installed WebView's provider factory as the app sees it (androidx.webkit's WebViewProviderFactory). */
public interface ProviderBridge {
    /**
     * Returns the feature names the installed WebView reports as supported.
     */
    String[] fetchSupportedFeatures();

    /**
     * Returns the provider object for one WebView, through which that WebView's support-library
     * calls are made.
     */
    WebViewProviderBoundaryInterface createWebView(WebView webView);

    /** Whether the factory stands in for a WebView without the support-library glue. */
    boolean isCompatMode();

    /** Starts the WebView in the background; callback hears when it is ready. */
    void startUp(WebViewHost config, WebViewProviderFactoryAdapter callback);

    ServiceWorkerControllerBoundaryInterface getServiceWorkerController();

    StaticsBoundaryInterface getStatics();

    WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter();
}
