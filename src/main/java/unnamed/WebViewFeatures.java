/*
 * Forwards feature checks and the unsupported-operation exception to FeatureFlags. f is read once,
 * when the class loads.
 */
package unnamed;

/**
 * The WebView feature table (see FeatureFlags): b is isSupported, f the
 * WEB_MESSAGE_LISTENER feature, a the exception for an unsupported call.
 */
public final class WebViewFeatures {
    public static final WebFeature f = FeatureFlags.webMessageListener;

    private WebViewFeatures() {
    }

    public static boolean b(String feature) {
        return FeatureFlags.isSupported(feature);
    }

    /**
     * Returns the exception rather than throwing it, so callers write throw a().
     */
    public static UnsupportedOperationException a() {
        return FeatureFlags.unsupportedException();
    }
}
