/*
 * Finds which WebView package the framework loaded by calling a hidden framework factory's static
 * method through reflection. At class initialisation it also records whether the support glue
 * reports any supported features.
 */
package unnamed;

/** The WebView package the framework loaded (androidx.webkit's WebViewCompat lookup for releases before API 26). */
public final class WebViewLoader {
    /** Whether the installed WebView offers the support-library glue at all. */
    public static final boolean available = WebViewGlue.supportedFeatures().length > 0;

    private WebViewLoader() {
    }

    /** WebViewFactory.getLoadedPackageInfo(), reached by reflection. */
    public static android.content.pm.PackageInfo loadedPackage() throws ClassNotFoundException, IllegalAccessException,
            java.lang.reflect.InvocationTargetException, NoSuchMethodException {
        Class<?> factory = Class.forName("android.webkit.WebViewFactory");
        // The receiver passed to invoke is null because the looked-up method is static. Any
        // reflection failure reaches the caller as one of the declared checked exceptions.
        return (android.content.pm.PackageInfo) factory.getMethod("getLoadedPackageInfo").invoke(null);
    }
}
