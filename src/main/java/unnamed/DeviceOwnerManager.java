/*
 * Decides which management route the app has, with device owner taking precedence over Dhizuku. It
 * also starts a Dhizuku permission request, wrapping the caller's callback in a
 * PermissionRequestListener.
 */
package unnamed;

import android.content.Context;

/** Finds how the app may manage the device and asks Dhizuku for its permission. */
public final class DeviceOwnerManager {
    private DeviceOwnerManager() {
    }

    /** Device owner wins; otherwise Dhizuku when its service answers a bind. */
    public static ManagementType detectMode(Context context) {
        if (ManagementStateStore.isDeviceOwner(context)) {
            return ManagementType.DeviceOwner;
        }
        // Falls back to the given context when it has no application context, so the availability
        // check never gets null.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return DhizukuBridge.isAvailable(app) ? ManagementType.Dhizuku : ManagementType.None;
    }

    /** Asks the Dhizuku owner for permission; onAnswered runs on the main thread once it answers. */
    public static void requestPermission(Context context, Action onAnswered) {
        // The bridge's shared app context is set only once; a context stored earlier is kept.
        if (DhizukuBridge.appContext == null) {
            DhizukuBridge.appContext = context.getApplicationContext();
        }
        DhizukuBridge.requestPermission(new PermissionRequestListener(onAnswered));
    }
}
