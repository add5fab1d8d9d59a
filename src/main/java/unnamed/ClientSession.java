/*
 * Base for one client's session: hands client, topics, preferences, key and scope to
 * ActiveConnection and leaves the PeriodicController steps to subclasses.
 */
package unnamed;

/**
 * The Home Assistant session of one connected MQTT client: its client and the job that
 * re-announces the kiosk after Home Assistant came back online (a PeriodicActionCoroutine of
 * state 0). The concrete session supplies the periodic steps.
 */
public abstract class ClientSession extends ActiveConnection implements PeriodicController {
    /**
     * Null when the session is built, until something assigns the job.
     */
    public JobAlias reconnectJob;

    protected ClientSession(ClientHolder client, TopicSet topics, android.content.SharedPreferences prefs, String prefsKey, CoroutineScope scope) {
        super(client, topics, prefs, prefsKey, scope);
    }
}
