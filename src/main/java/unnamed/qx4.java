package unnamed;

/**
 * The WebView feature table under its short name (see FeatureFlags): b is isSupported, f the
 * WEB_MESSAGE_LISTENER feature, a the exception for an unsupported call.
 */
public final class qx4 {
    public static final WebFeature f = FeatureFlags.webMessageListener;

    private qx4() {
    }

    public static boolean b(String feature) {
        return FeatureFlags.isSupported(feature);
    }

    public static UnsupportedOperationException a() {
        return FeatureFlags.unsupportedException();
    }
}
