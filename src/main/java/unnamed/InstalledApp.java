/*
 * Immutable record of one launchable app: its display label, package name and launcher component.
 * All three are fixed at construction, with no checks and no equality override.
 */
package unnamed;

import android.content.ComponentName;

/** A launchable app as the app picker lists and searches it: label, package and launcher activity. */
public final class InstalledApp {
    public final String label;
    public final String packageName;
    public final ComponentName componentName;

    public InstalledApp(String label, String packageName, ComponentName componentName) {
        this.label = label;
        this.packageName = packageName;
        this.componentName = componentName;
    }
}
