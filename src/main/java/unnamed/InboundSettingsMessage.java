/*
 * Carries a settings update received over MQTT and applies it on request: apply writes the
 * settings map through ConfigSource's import path, logs which keys arrived, and shows a notice
 * only when something was written and the sender asked for one.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

/**
 * A settings update over MQTT (InboundSettingsMessage): {"targetInstances", "showToast", "data":
 * {"settings": {key: value}}}. It travels the command stream to the app's collectors like an
 * inbound command, and they apply it.
 */
public final class InboundSettingsMessage implements ProviderSettings2, MqttPublish {
    public final boolean showToast;
    public final SettingsUpdateData data;

    public InboundSettingsMessage(boolean showToast, SettingsUpdateData data) {
        this.showToast = showToast;
        this.data = data;
    }

    /** Writes the settings as an import does (managed keys stay); the import's notice when showToast. */
    public void apply(Context context) {
        // importFetch gets the settings as one JSON text, and its boolean result gates the notice
        // below.
        boolean written = new ConfigSource(context).importFetch(data.settings.toString());
        // The log names only the keys, in the map's iteration order, never their values.
        MqttManager.log("settings", String.join(", ", data.settings.keySet()), android.util.Log.INFO);
        if (written && showToast) {
            // The notice is posted to the main looper, so it runs on the UI thread whichever
            // thread delivered the message.
            new Handler(context.getMainLooper()).post(new UpdateRunnable(context, context.getString(2131624803), (byte) 7));
        }
    }
}
