/*
 * Wraps DevicePolicyManager's lock-task feature call in an admin check and an API-level gate.
 */
package unnamed;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.os.Build;

/** DevicePolicyManager calls that depend on the API level. */
public final class PolicyCompat {
    private PolicyCompat() {
    }

    /** Sets the lock-task features (API 28 and later; earlier levels have none to set). */
    public static void apply(DevicePolicyManager manager, ComponentName admin, int flags) {
        // The admin is checked before the API level, so a missing admin fails on every level, even
        // where nothing would be set.
        if (admin == null) {
            throw new IllegalStateException("The app is not a device admin");
        }
        if (Build.VERSION.SDK_INT >= 28) {
            manager.setLockTaskFeatures(admin, flags);
        }
    }
}
