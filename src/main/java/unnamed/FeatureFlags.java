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
}
