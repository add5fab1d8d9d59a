package unnamed;

import android.os.Build;

/**
 * A WebView feature under its public name: supported by the framework from minSdk on, or by a
 * WebView provider that lists the name among its support-library features.
 */
public final class WebFeature {
    public final String name;
    private final int minSdk;

    public WebFeature(String name, int minSdk) {
        this.name = name;
        this.minSdk = minSdk;
    }

    public boolean isSupportedByFramework() {
        return Build.VERSION.SDK_INT >= minSdk;
    }

    public boolean isSupportedByWebView() {
        for (String feature : WebViewGlue.supportedFeatures()) {
            if (feature.equals(name)) {
                return true;
            }
        }
        return false;
    }

    public boolean isSupported() {
        return isSupportedByFramework() || isSupportedByWebView();
    }

    /** isSupportedByWebView under its short name. */
    public boolean b() {
        return isSupportedByWebView();
    }

    /** isSupportedByWebView under the name the service-worker set-up uses (through the boundary). */
    public boolean isBoundarySupported() {
        return isSupportedByWebView();
    }
}
