package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;

import uk.belvetix.webviewkiosk.MainActivity;

/**
 * Holds the kiosk activity that started last, for helpers that need an activity.
 */
public final class Sender {
    public static volatile WeakReference<MainActivity> activity = new WeakReference<>(null);

    private Sender() {
    }

    public static void attach(MainActivity mainActivity) {
        activity = new WeakReference<>(mainActivity);
    }

    // Managed configuration changed: the MQTT settings it fixes may have too.
    public static void refreshPolicies(Context context) {
        reloadMqtt(context);
    }

    // Settings were imported: MQTT picks up the imported connection settings.
    public static void notifyImported(Context context) {
        reloadMqtt(context);
    }

    // Rebuilds the MQTT client from the current settings (the old one is closed) and connects it
    // when MQTT is enabled. Nothing happens while MQTT was never set up in this process.
    private static void reloadMqtt(Context context) {
        if (MqttManager.config == null) {
            return;
        }
        MqttManager.INSTANCE.initialize(context, true);
        MqttManager.INSTANCE.connect(context, null, null);
    }
}
