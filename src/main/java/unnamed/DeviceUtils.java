/*
 * Holds static device helpers. One stores the application context on the Dhizuku bridge and
 * refreshes the stored management state; the other sets a window brightness override.
 */
package unnamed;

import android.content.Context;

/** Device-level helpers the Kotlin files call. */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    /** Dhizuku was found: its bridge keeps the app context and the management state is read again. */
    public static void onDhizukuDetected(Context context) {
        // Unlike DeviceOwnerManager.requestPermission, this overwrites any context already stored
        // on the bridge.
        DhizukuBridge.appContext = context.getApplicationContext();
        ManagementStateStore.INSTANCE.refresh(context);
    }

    /**
     * Sets the kiosk window's brightness, 0 to 1 (negative gives it back to the system), on context
     * when it is an activity, else on the foreground MainActivity; applied on the main thread.
     */
    public static void setScreenBrightness(Context context, Number brightness) {
        android.app.Activity activity = context instanceof android.app.Activity a ? a
                : (android.app.Activity) uk.belvetix.webviewkiosk.MainActivity.foregroundInstance.getValue();
        // With no activity in context and none in the foreground, nothing is changed.
        if (activity == null) {
            return;
        }
        float value = brightness.floatValue();
        // Example: 1.5 is capped to 1, 0.4 stays 0.4, and -1 becomes BRIGHTNESS_OVERRIDE_NONE.
        // There is no lower clamp, so 0 stays 0.
        float level = value < 0 ? android.view.WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE : Math.min(value, 1f);
        // The level is computed on the caller's thread, but the window attributes are written on
        // the UI thread.
        activity.runOnUiThread(() -> {
            android.view.Window window = activity.getWindow();
            android.view.WindowManager.LayoutParams params = window.getAttributes();
            params.screenBrightness = level;
            window.setAttributes(params);
        });
    }
}
