/*
 * Reads the provider's feature list once, when the class initialises, into a set so that each
 * later check is a hash lookup.
 */
package unnamed;

/** The support-library feature names the installed WebView provider lists (FeatureFlag.isEnabled). */
public final class SupportedFeatures {
    public static final java.util.HashSet names = new java.util.HashSet(java.util.Arrays.asList(WebViewGlue.supportedFeatures()));

    private SupportedFeatures() {
    }
}
