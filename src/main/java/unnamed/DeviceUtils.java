package unnamed;

import android.content.Context;

/** Device-level helpers the Kotlin files call. */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    /** Dhizuku was found: its bridge keeps the app context and the management state is read again. */
    public static void onDhizukuDetected(Context context) {
        DhizukuBridge.appContext = context.getApplicationContext();
        ManagementStateStore.INSTANCE.refresh(context);
    }
}
