package unnamed;

import android.content.SharedPreferences;

/**
 * Publishes Home Assistant discovery configs: the last config of an entity is kept in prefs under
 * prefsKey (writes serialised on LOCK), and publishes are launched in scope.
 */
public class MqttPublisher {
    public static final Object LOCK = new Object();

    public final SharedPreferences prefs;
    public final String prefsKey;
    public final LaunchScope scope;

    public MqttPublisher(SharedPreferences prefs, String prefsKey, LaunchScope scope) {
        this.prefs = prefs;
        this.prefsKey = prefsKey;
        this.scope = scope;
    }

    /** The config last stored, or null. */
    public String storedConfig() {
        synchronized (LOCK) {
            return prefs.getString(prefsKey, null);
        }
    }
}
