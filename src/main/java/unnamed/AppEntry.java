/*
 * Holds one listed app with what the list needs to show and start it. The two constructors make
 * exclusive shapes: one carries launcher activities and a hidden flag, the other a single
 * component.
 */
package unnamed;

import android.content.ComponentName;
import android.graphics.drawable.Drawable;

import java.util.Collections;
import java.util.List;

/**
 * An app as the loaders emit it (LaunchableAppLoader, DeviceAdminReceiverLoader): an AppInfo with
 * its icon, and either its launcher activities or the device-admin receiver it was found by. An
 * app without a launcher activity (hidden) does not pass the "launchable" filter.
 */
public final class AppEntry extends AppInfo {
    public final android.graphics.drawable.Drawable icon;
    public final List<ActivityLabel> activities;
    public final boolean isHidden;
    public final ComponentName component;

    public AppEntry(String packageName, String label, Drawable icon, List<ActivityLabel> activities, boolean isHidden) {
        // The superclass filter flag is derived as the inverse of isHidden, so a hidden entry
        // never matches the filter.
        super(packageName, label, !isHidden);
        this.icon = icon;
        this.activities = activities;
        this.isHidden = isHidden;
        this.component = null;
    }

    public AppEntry(String packageName, String label, Drawable icon, ComponentName component) {
        // Always matches and is never hidden. Its activities are an empty list rather than null,
        // so callers can iterate without a check.
        super(packageName, label, true);
        this.icon = icon;
        this.activities = Collections.emptyList();
        this.isHidden = false;
        this.component = component;
    }
}
