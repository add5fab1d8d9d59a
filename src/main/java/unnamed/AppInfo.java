/*
 * Describes an installed app by package name, label and a filter flag. It also provides a factory
 * that fills these in for the app a given context belongs to. The label is also the string form,
 * so list rows can show an entry directly.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * An installed app: its package name, its label and whether it passes the app list's filter
 * (launchable). FACTORY makes the entry of the app a context belongs to.
 */
public class AppInfo {
    public static final Factory FACTORY = new Factory();

    public final String packageName;
    public final String label;
    public final boolean matchesFilter;

    public AppInfo(String packageName, String label, boolean matchesFilter) {
        this.packageName = packageName;
        this.label = label;
        this.matchesFilter = matchesFilter;
    }

    /** The label, as a list row shows it. */
    @Override
    public String toString() {
        return label;
    }

    /** Makes AppInfo entries from the package manager. */
    public static final class Factory {
        Factory() {
        }

        /** The entry of context's own app. */
        public AppInfo create(Context context) {
            PackageManager pm = context.getPackageManager();
            String packageName = context.getPackageName();
            ApplicationInfo info = context.getApplicationInfo();
            // Falls back to the package name as the label when the context has no ApplicationInfo.
            CharSequence label = info != null ? pm.getApplicationLabel(info) : packageName;
            // matchesFilter is true exactly when the package manager has a launch intent for the
            // package.
            return new AppInfo(packageName, String.valueOf(label), pm.getLaunchIntentForPackage(packageName) != null);
        }
    }
}
