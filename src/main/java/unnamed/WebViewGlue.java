/*
 * Loads the WebView provider's support-library factory by reflection, once, during static
 * initialisation, and derives the converter and the feature list from it. Declaration order
 * matters: FACTORY is set first, so loadConverter and loadFeatures see it already set. Any
 * reflection or linkage failure leaves FACTORY null. Every accessor then returns null or an empty
 * array instead of throwing.
 */
package unnamed;

import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import org.chromium.support_lib_boundary.ServiceWorkerControllerBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

/**
 * Reaches the installed WebView's support-library glue: its provider factory
 * (WebViewProviderFactoryAdapter over the glue's boundary factory) gives the list of features it
 * supports, each WebView's boundary provider and the framework/boundary converter. A WebView
 * without the glue supports no support-library feature and has no converter.
 */
public final class WebViewGlue {
    private static final String GLUE_CLASS = "org.chromium.support_lib_glue.SupportLibReflectionUtil";

    private static final WebViewProviderFactoryAdapter FACTORY = loadFactory();
    public static final ConverterHolder CONVERTER = new ConverterHolder(loadConverter());
    private static final String[] FEATURES = loadFeatures();

    private WebViewGlue() {
    }

    public static String[] supportedFeatures() {
        return FEATURES;
    }

    /**
     * The boundary provider of one WebView (the glue's createWebView); null without the glue,
     * which offers no feature that would need it.
     */
    public static WebViewProviderBoundaryInterface createWebView(WebView webView) {
        return FACTORY == null ? null : FACTORY.createWebView(webView);
    }

    /** The glue's service-worker controller; null without the glue. */
    public static ServiceWorkerControllerBoundaryInterface serviceWorkerController() {
        return FACTORY == null ? null : FACTORY.getServiceWorkerController();
    }

    private static WebViewProviderFactoryAdapter loadFactory() {
        try {
            // getFactory is not public, so it is opened with setAccessible. It is invoked with a
            // null receiver because it is static.
            Method getProvider = WebView.class.getDeclaredMethod("getFactory");
            getProvider.setAccessible(true);
            Object provider = getProvider.invoke(null);
            // The glue class is looked up in the provider's own class loader, without initialising
            // it, since it lives beside the provider and not in the app's loader.
            Class<?> glue = Class.forName(GLUE_CLASS, false, provider.getClass().getClassLoader());
            InvocationHandler handler = (InvocationHandler) glue.getDeclaredMethod("createWebViewProviderFactory").invoke(null);
            return handler == null ? null : new WebViewProviderFactoryAdapter(BoundaryProxies.castTo(WebViewProviderFactoryBoundaryInterface.class, handler));
        } catch (ReflectiveOperationException | RuntimeException | LinkageError e) {
            // Reached on any reflective, runtime or linkage failure, so a device whose glue is
            // missing or different still loads this class, just without a factory.
            return null;
        }
    }

    private static Object loadConverter() {
        if (FACTORY == null) {
            return null;
        }
        try {
            // A failure here only drops the converter; the factory and the feature list stay
            // available.
            return FACTORY.getWebkitToCompatConverter();
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String[] loadFeatures() {
        if (FACTORY == null) {
            return new String[0];
        }
        try {
            return FACTORY.fetchSupportedFeatures();
        } catch (RuntimeException e) {
            return new String[0];
        }
    }
}
