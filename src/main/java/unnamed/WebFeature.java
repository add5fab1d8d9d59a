/*
 * Checks one WebView feature: the framework supports it when the device's SDK level reaches
 * minSdk, or the WebView does through the inherited boundary check.
 */
package unnamed;

import android.os.Build;

/**
 * A WebView feature under its public name: supported by the framework from minSdk on, or by a
 * WebView provider that lists the name among its support-library features (FeatureFlag's lookup).
 */
public final class WebFeature extends FeatureCheck {
    public final String name;
    private final int minSdk;

    public WebFeature(String name, int minSdk) {
        super(name, name);
        this.name = name;
        this.minSdk = minSdk;
    }

    @Override
    public boolean isFrameworkSupported() {
        return Build.VERSION.SDK_INT >= minSdk;
    }

    public boolean isSupportedByFramework() {
        return isFrameworkSupported();
    }

    public boolean isSupportedByWebView() {
        return isBoundarySupported();
    }

    /** isSupportedByWebView under its short name. */
    public boolean b() {
        return isSupportedByWebView();
    }

    public boolean isSupported() {
        // The framework check comes first. With ERROR_DESCRIPTION at 23, a device on 24 answers
        // true at once, and one on 21 depends on the WebView.
        return isFrameworkSupported() || isBoundarySupported();
    }
}
