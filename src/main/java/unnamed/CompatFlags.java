/*
 * Exposes, as a string array, the feature names an implementor supports.
 */
package unnamed;

/** An object that tells which WebView support-library features it has (FeatureFlagHolderBoundaryInterface). */
public interface CompatFlags {
    String[] getSupportedFeatures();
}
