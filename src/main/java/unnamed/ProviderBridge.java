package unnamed;

import org.chromium.support_lib_boundary.ServiceWorkerControllerBoundaryInterface;

/** The WebView provider's support-library factory (androidx.webkit's WebViewProviderFactory). */
public interface ProviderBridge {
    ServiceWorkerControllerBoundaryInterface getServiceWorkerController();
}
