/*
 * show asks the keyguard for a confirm-credential intent and, only when it gets one, marks the
 * lock active before launching it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

/** Shows the app lock: the device's credential prompt, as the access gate asks for it. */
public final class LockScreens {
    private LockScreens() {
    }

    public static void show(Context context) {
        android.app.KeyguardManager keyguard = context.getSystemService(android.app.KeyguardManager.class);
        Intent intent = keyguard == null ? null : keyguard.createConfirmDeviceCredentialIntent(null, null);
        // This is null when there is no keyguard service or no secure lock screen is set. In that
        // case nothing launches and active stays unchanged.
        if (intent != null) {
            LockController.active = true;
            // NEW_TASK is added because the given context need not be an Activity.
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
