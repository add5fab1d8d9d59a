/*
 * Builds the picker's app list from a package-manager query for MAIN/LAUNCHER activities. The
 * activities are grouped by package in query order, and this app's own package is left out. Each
 * entry pairs a package's activities with false. When showHidden is set, installed apps not yet
 * listed are appended with an empty list and true. Launchable apps therefore always come before
 * hidden ones, and the hidden ones follow installed-app order.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

/** The installed apps the app picker offers, from the package manager's launcher query. */
public final class LaunchableApps {
    private LaunchableApps() {
    }

    /**
     * Package name to (launcher activities, hidden) for every app with a launcher activity, other
     * than this app; with showHidden also the installed apps without one (hidden, no activities).
     */
    public static Map<String, Pair<List<ResolveInfo>, Boolean>> collectLaunchable(Context context, boolean showHidden) {
        PackageManager pm = context.getPackageManager();
        String own = context.getPackageName();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Map<String, List<ResolveInfo>> byPackage = new LinkedHashMap<>();
        for (ResolveInfo info : pm.queryIntentActivities(launcher, 0)) {
            String pkg = info.activityInfo.packageName;
            if (!pkg.equals(own)) {
                // A package with two launcher activities gets a two-element list, not two entries.
                byPackage.computeIfAbsent(pkg, k -> new ArrayList<>()).add(info);
            }
        }
        Map<String, Pair<List<ResolveInfo>, Boolean>> result = new LinkedHashMap<>();
        for (Map.Entry<String, List<ResolveInfo>> entry : byPackage.entrySet()) {
            result.put(entry.getKey(), new Pair<>(entry.getValue(), Boolean.FALSE));
        }
        if (showHidden) {
            for (ApplicationInfo app : pm.getInstalledApplications(0)) {
                // The containsKey test keeps a launchable app from also being listed as hidden.
                if (!app.packageName.equals(own) && !result.containsKey(app.packageName)) {
                    result.put(app.packageName, new Pair<>(Collections.<ResolveInfo>emptyList(), Boolean.TRUE));
                }
            }
        }
        return result;
    }
}
