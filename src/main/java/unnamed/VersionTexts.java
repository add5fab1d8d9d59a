/*
 * Builds one version line: the app's own from PackageManager, else the device's from
 * Build.VERSION. info is computed once when the class loads.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/** Version texts for the about and info dialogs. */
public final class VersionTexts {
    /** The Android release the device runs and its API level. */
    public static final VersionInfo info = new VersionInfo(Build.VERSION.RELEASE, Build.VERSION.SDK_INT);

    private VersionTexts() {
    }

    /** This app's version name and code, or the device's Android version when the package can't be read. */
    public static String describe(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // getLongVersionCode exists from API 28; on earlier releases the int versionCode is
            // widened to long.
            long code = Build.VERSION.SDK_INT >= 28 ? packageInfo.getLongVersionCode() : packageInfo.versionCode;
            return new VersionInfo(packageInfo.versionName, code).toString();
        } catch (PackageManager.NameNotFoundException e) {
            // Only a missing package falls back here; any other exception propagates to the
            // caller.
            return info.toString();
        }
    }
}
