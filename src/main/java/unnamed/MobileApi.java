/*
 * Reads lock-task, battery, brightness, screen and volume state fresh from system services on
 * every call, with nothing cached. It packs them together with the current time and the configured
 * home URL into a KioskStatus.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.media.AudioManager;
import android.os.BatteryManager;
import android.os.PowerManager;
import android.provider.Settings;

/** Reads the kiosk's status from the device. */
public final class MobileApi {
    private MobileApi() {
    }

    /** The current status; the URL starts as the home URL until a page reports its own. */
    public static KioskStatus buildDeviceStatus(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        LockTaskState lockState = TypedFactory.lockTaskState(activityManager);
        BatteryManager batteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        // The capacity property can fall outside 0 to 100, for example Integer.MIN_VALUE when
        // unsupported, so it is clamped and such a value becomes 0.
        int battery = Math.max(0, Math.min(100, batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)));
        // Falls back to 255, the top of the system's 0 to 255 scale, when the setting cannot be
        // read.
        int systemBrightness = Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 255);
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // This is a percent of the music stream's maximum, rounded down by integer division.
        // Volume 7 of 15 gives 46. A maximum of 0 or less gives 0 instead of dividing by zero.
        int volume = max <= 0 ? 0 : audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) * 100 / max;
        // The brightness the app set on the kiosk window; without one, the system's.
        android.app.Activity kiosk = (android.app.Activity) uk.belvetix.webviewkiosk.MainActivity.foregroundInstance.getValue();
        // With no foreground kiosk activity the value is -1, which takes the system branch below.
        float windowBrightness = kiosk == null ? -1f : kiosk.getWindow().getAttributes().screenBrightness;
        // A negative window value means none is set, so the system value is scaled to a percent:
        // 128 gives 50. A set value in 0.0 to 1.0 is rounded to a percent, so 0.5 gives 50.
        int appBrightness = windowBrightness < 0 ? systemBrightness * 100 / 255 : Math.round(windowBrightness * 100);
        // Any lock-task state other than NONE counts as locked.
        return new KioskStatus(new ConfigSource(context).homeUrl(), lockState != LockTaskState.NONE, lockState,
                System.currentTimeMillis(), battery, appBrightness, systemBrightness,
                powerManager.isInteractive(), volume);
    }
}
