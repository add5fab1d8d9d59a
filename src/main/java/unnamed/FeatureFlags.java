/*
 * Holds a fixed table of WebFeature constants and answers lookups by name. isSupported walks
 * TABLE, marks a name as known on any match, and returns true at the first matching feature that
 * reports support. A name that is found but unsupported gives false, and a name absent from TABLE
 * throws. The unsupported helpers only build the exception, for callers to throw.
 */
package unnamed;

/**
 * WebView features the app checks before using them (androidx.webkit's feature table).
 * enabled: whether the WebView provider itself offers the asynchronous start-up; here it does
 * not (the support-library boundary is a stand-in), so start-up loads the provider on a
 * background thread instead (ValueConverter kind 24).
 */
public final class FeatureFlags {
    public static final boolean enabled = false;

    private FeatureFlags() {
    }

    // Features without framework support: only a WebView provider listing them offers them.
    public static final WebFeature webMessageListener = new WebFeature("WEB_MESSAGE_LISTENER", Integer.MAX_VALUE);
    public static final WebFeature documentStartScript = new WebFeature("DOCUMENT_START_SCRIPT", Integer.MAX_VALUE);

    /** Typed message payloads (array buffers) from the page. */
    public static final WebFeature messagePayload = new WebFeature("WEB_MESSAGE_ARRAY_BUFFER", Integer.MAX_VALUE);
    /** Service-worker clients and settings: the framework's from API 24. */
    public static final WebFeature INSTANCE = new WebFeature("SERVICE_WORKER_BASIC_USAGE", 24);
    /** The same feature as the service-worker set-up checks it. */
    public static final FeatureCheck CHECK = INSTANCE;

    /**
     * Every entry with a matching name is checked, so if a name were listed twice, it would count
     * as supported when any copy is.
     */
    private static final WebFeature[] TABLE = {webMessageListener, documentStartScript, messagePayload, INSTANCE};

    /** WebViewFeature.isFeatureSupported: whether the named feature is offered; unknown names throw. */
    public static boolean isSupported(String name) {
        // known separates a name missing from TABLE, which is an error, from one that is listed
        // but unsupported, which gives false. For example, "SERVICE_WORKER_BASIC_USAGE" is known,
        // so when unsupported it returns false rather than throwing.
        boolean known = false;
        for (WebFeature feature : TABLE) {
            if (feature.name.equals(name)) {
                known = true;
                if (feature.isSupported()) {
                    return true;
                }
            }
        }
        if (!known) {
            throw new RuntimeException("Unknown feature " + name);
        }
        return false;
    }

    /** unsupportedException under the name the service-worker set-up uses. */
    public static UnsupportedOperationException unsupportedError() {
        return unsupportedException();
    }

    /** What a call to a feature that neither the framework nor the WebView offers throws. */
    public static UnsupportedOperationException unsupportedException() {
        return new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
    }
}
