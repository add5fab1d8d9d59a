package unnamed;

/**
 * The Home Assistant session of one connected MQTT client: its client, the coroutine scope its
 * periodic work runs in, and the job that re-announces the kiosk after Home Assistant came back
 * online (a PeriodicActionCoroutine of state 0). The concrete session supplies the periodic steps.
 */
public abstract class ClientSession extends ActiveConnection implements PeriodicController {
    public final CoroutineScope scope;
    public ix1 reconnectJob;

    protected ClientSession(ClientHolder client, TopicSet topics, CoroutineScope scope) {
        super(client, topics);
        this.scope = scope;
    }
}
