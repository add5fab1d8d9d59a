package unnamed;

import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

/**
 * Reaches the installed WebView's support-library glue: its provider factory gives the list of
 * features it supports and the framework/boundary converter. A WebView without the glue supports
 * no support-library feature and has no converter.
 */
public final class WebViewGlue {
    private static final String GLUE_CLASS = "org.chromium.support_lib_glue.SupportLibReflectionUtil";

    private static final InvocationHandler FACTORY = loadFactory();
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
    public static InvocationHandler createWebView(WebView webView) {
        if (FACTORY == null) {
            return null;
        }
        try {
            Method m = FactoryMethods.class.getDeclaredMethod("createWebView", WebView.class);
            return (InvocationHandler) FACTORY.invoke(null, m, new Object[]{webView});
        } catch (RuntimeException e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    /** The glue's service-worker controller (a boundary handler); null without the glue. */
    public static InvocationHandler serviceWorkerController() {
        if (FACTORY == null) {
            return null;
        }
        try {
            return (InvocationHandler) invoke("getServiceWorkerController");
        } catch (RuntimeException e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    private static InvocationHandler loadFactory() {
        try {
            Method getProvider = WebView.class.getDeclaredMethod("getFactory");
            getProvider.setAccessible(true);
            Object provider = getProvider.invoke(null);
            Class<?> glue = Class.forName(GLUE_CLASS, false, provider.getClass().getClassLoader());
            return (InvocationHandler) glue.getDeclaredMethod("createWebViewProviderFactory").invoke(null);
        } catch (ReflectiveOperationException | RuntimeException | LinkageError e) {
            return null;
        }
    }

    private static Object invoke(String method) throws Throwable {
        Method m = FactoryMethods.class.getDeclaredMethod(method);
        return FACTORY.invoke(null, m, null);
    }

    private static Object loadConverter() {
        if (FACTORY == null) {
            return null;
        }
        try {
            InvocationHandler handler = (InvocationHandler) invoke("getWebkitToCompatConverter");
            return BoundaryReflection.castToSuppLibClass(WebkitToCompatConverterBoundaryInterface.class, handler);
        } catch (Throwable e) {
            return null;
        }
    }

    private static String[] loadFeatures() {
        if (FACTORY == null) {
            return new String[0];
        }
        try {
            return (String[]) invoke("getSupportedFeatures");
        } catch (Throwable e) {
            return new String[0];
        }
    }

    /** The provider factory's methods, named as the glue's handler expects them. */
    private interface FactoryMethods {
        InvocationHandler getWebkitToCompatConverter();

        String[] getSupportedFeatures();

        InvocationHandler createWebView(WebView webView);

        InvocationHandler getServiceWorkerController();
    }
}
