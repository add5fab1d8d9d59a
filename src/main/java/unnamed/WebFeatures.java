/*
 * Lists the WebView features the app knows and answers by name whether one is supported.
 */
package unnamed;

/** The WebView features this app asks about. */
public final class WebFeatures {
    public static final WebFeature ERROR_DESCRIPTION = new WebFeature("WEB_RESOURCE_ERROR_GET_DESCRIPTION", 23);

    private static final WebFeature[] ALL = {ERROR_DESCRIPTION};

    private WebFeatures() {
    }

    /** True when a known feature of that public name is supported by the framework or the WebView. */
    public static boolean isFeatureSupported(String name) {
        for (WebFeature feature : ALL) {
            // A name not in the list gives false without any check, so an unknown name is false
            // even on a WebView that has the feature.
            if (feature.name.equals(name) && feature.isSupported()) {
                return true;
            }
        }
        return false;
    }

    public static UnsupportedOperationException unsupportedOperation() {
        return new UnsupportedOperationException(
                "This method is not supported by the current version of the framework and the current WebView APK");
    }
}
