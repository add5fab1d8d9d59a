/*
 * Holds the prefs, key and coroutine scope that a subclass's publishes use; all three are final
 * and set once through the protected constructor.
 */
package unnamed;

import android.content.SharedPreferences;

/**
 * The Home Assistant session's store: its prefs (the retained topics it published, and under
 * prefsKey the discovery config last published; writes serialised on LOCK) and the scope its
 * publishes are launched in.
 */
public abstract class MqttPublisher extends TopicPublisher {
    /**
     * LOCK is static, so one lock serialises prefs writes across every publisher instance, not per
     * session.
     */
    public static final Object LOCK = new Object();

    public final SharedPreferences prefs;
    public final String prefsKey;
    public final CoroutineScope scope;

    protected MqttPublisher(SharedPreferences prefs, String prefsKey, CoroutineScope scope) {
        this.prefs = prefs;
        this.prefsKey = prefsKey;
        this.scope = scope;
    }
}
