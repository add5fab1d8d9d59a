/*
 * A single static check that asks the platform's DevicePolicyManager whether the activity's own
 * package may use lock-task mode.
 */
package unnamed;

import android.app.Activity;
import android.app.admin.DevicePolicyManager;
import android.content.Context;

/** Checks behind kiosk (lock-task) mode. */
public final class KioskChecks {
    private KioskChecks() {
    }

    /** Whether the device policy lets this app's task be locked (device owner or an allow-listed package). */
    public static boolean isAllowed(Activity activity) {
        DevicePolicyManager dpm = (DevicePolicyManager) activity.getSystemService(Context.DEVICE_POLICY_SERVICE);
        // A missing device policy service counts as not allowed instead of throwing.
        return dpm != null && dpm.isLockTaskPermitted(activity.getPackageName());
    }
}
