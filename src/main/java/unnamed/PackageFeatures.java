/*
 * Asks the package manager whether the device declares the fingerprint hardware feature; the
 * result is true only when that feature is declared.
 */
package unnamed;

import android.content.pm.PackageManager;

/** Package manager feature checks. */
public final class PackageFeatures {
    private PackageFeatures() {
    }

    public static boolean hasFingerprint(PackageManager packageManager) {
        return packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT);
    }
}
