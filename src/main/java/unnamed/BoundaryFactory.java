/*
 * Single entry point for boundary interfaces from the WebView glue; FACTORY and INSTANCE are the
 * same object. A null controller from the glue becomes the exception FeatureFlags supplies, so
 * callers never receive null.
 */
package unnamed;

import org.chromium.support_lib_boundary.ServiceWorkerControllerBoundaryInterface;

/**
 * The installed WebView's provider factory (androidx.webkit's WebViewGlueCommunicator.getFactory()),
 * reached through WebViewGlue. A WebView without the glue supports nothing through it: its calls
 * throw, as the incompatible-APK factory's do.
 */
public final class BoundaryFactory {
    public static final BoundaryFactory FACTORY = new BoundaryFactory();
    public static final BoundaryFactory INSTANCE = FACTORY;

    private BoundaryFactory() {
    }

    public ServiceWorkerControllerBoundaryInterface getServiceWorkerController() {
        ServiceWorkerControllerBoundaryInterface controller = WebViewGlue.serviceWorkerController();
        if (controller == null) {
            throw FeatureFlags.unsupportedException();
        }
        return controller;
    }
}
