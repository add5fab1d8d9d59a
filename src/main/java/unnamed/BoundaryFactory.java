package unnamed;

import java.lang.reflect.InvocationHandler;

import org.chromium.support_lib_boundary.ServiceWorkerControllerBoundaryInterface;

/**
 * The installed WebView's provider factory (androidx.webkit's WebViewGlueCommunicator.getFactory()),
 * reached through WebViewGlue. A WebView without the glue supports nothing through it: its calls
 * throw, as the incompatible-APK factory's do.
 */
public final class BoundaryFactory implements ProviderBridge {
    public static final BoundaryFactory FACTORY = new BoundaryFactory();
    public static final BoundaryFactory INSTANCE = FACTORY;

    private BoundaryFactory() {
    }

    @Override
    public ServiceWorkerControllerBoundaryInterface getServiceWorkerController() {
        InvocationHandler handler = WebViewGlue.serviceWorkerController();
        if (handler == null) {
            throw FeatureFlags.unsupportedException();
        }
        return (ServiceWorkerControllerBoundaryInterface) BoundaryReflection.castToSuppLibClass(ServiceWorkerControllerBoundaryInterface.class, handler);
    }
}
