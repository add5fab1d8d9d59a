/*
 * Reports ALGORITHMIC_DARKENING as enabled only when the base check agrees and, below API 29, the
 * current WebView package's leading version number is at least 105. The package comes from
 * WebView.getCurrentWebViewPackage() on API 26 to 28 and from WebViewLoader.loadedPackage() below
 * 26.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.webkit.WebView;

import java.lang.reflect.InvocationTargetException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AlgorithmicDarkeningFeature extends FeatureCheck {
    /**
     * Anchored at the start of the input, so "105.0.1" yields 105, and a name that starts with a
     * non-digit finds nothing.
     */
    public final Pattern versionPattern = Pattern.compile("\\A\\d+");

    public AlgorithmicDarkeningFeature() {
        super("ALGORITHMIC_DARKENING", "ALGORITHMIC_DARKENING");
    }

    @Override
    public final boolean isEnabled() {
        boolean enabled = super.isEnabled();
        if (enabled) {
            int sdkInt = android.os.Build.VERSION.SDK_INT;
            if (sdkInt < 29) {
                boolean webViewFlag = WebViewLoader.available;
                PackageInfo currentWebViewPackage = null;
                if (sdkInt >= 26) {
                    currentWebViewPackage = WebView.getCurrentWebViewPackage();
                } else {
                    try {
                        // Any reflection failure leaves the package null, which ends in disabled.
                        currentWebViewPackage = WebViewLoader.loadedPackage();
                    } catch (ClassNotFoundException | IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                        // Ignore
                    }
                }

                if (currentWebViewPackage != null) {
                    Matcher matcher = versionPattern.matcher(currentWebViewPackage.versionName);
                    // Without a leading digit run, find() fails; a run too long for int makes
                    // parseInt throw NumberFormatException.
                    if (matcher.find() && Integer.parseInt(currentWebViewPackage.versionName.substring(matcher.start(), matcher.end())) >= 105) {
                        return true;
                    }
                }
                enabled = false;
            }
        }
        return enabled;
    }
}
