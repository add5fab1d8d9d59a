/*
 * Keeps the feature's name and key in FeatureFlag and splits support into two questions.
 * Subclasses may override isFrameworkSupported, while the provider side defers to
 * FeatureFlag.isEnabled.
 */
package unnamed;

/** A WebView feature offered by the framework or by the WebView provider's support-library glue (androidx.webkit's ApiFeature). */
public abstract class FeatureCheck extends FeatureFlag {
    public FeatureCheck(String name, String key) {
        super(name, key);
    }

    /** Whether the framework offers it; a feature with no framework API is never offered there. */
    public boolean isFrameworkSupported() {
        return false;
    }

    /** Whether the WebView provider lists it (FeatureFlag.isEnabled). */
    public boolean isBoundarySupported() {
        return isEnabled();
    }
}
