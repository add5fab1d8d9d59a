package unnamed;

import android.util.Log;

/** Writes Home Assistant status problems to the MQTT log. */
public final class StatusLog {
    /**
     * Logs at Android's ERROR priority through MqttManager.
     */
    public void error(String title, String message) {
        MqttManager.log(title, message, Log.ERROR);
    }
}
