/*
 * A plain mutable holder whose public fields are set by its users. onAborted resets only running
 * and state, and leaves the request queue, the id pool and the scheduled writer as they are.
 */
package unnamed;

/**
 * A connection: the one OkHttp's exchange finder (ConnectionFinder) hands back, and by the same
 * name the MQTT client's connection to its broker (AbortHandler), whose members its users add.
 */
public class Connection {
    /** Where the MQTT connection stands; the client moves it as it connects and drops. */
    public volatile ConnectionState state = ConnectionState.DISCONNECTED;

    /** The MQTT connection's requests waiting for an answer, with the pool of their ids. */
    public final LinkedQueue requests = new LinkedQueue();
    /**
     * Created with the bounds 1 and 65535, the range of non-zero 16-bit MQTT packet identifiers.
     */
    public final IdPool requestIds = new IdPool(1, 65535);
    public boolean running;
    /** The scheduled write of queued requests, cancelled when the connection stops. */
    public final MqttInboundDispatcher.Timer writer = new MqttInboundDispatcher.Timer();
    /** The request being written, if any. */
    public Object current;
    /** What hears the connection's incoming packets; set while the connection is in use. */
    public Object handler;

    public ConnectionState getState() {
        return state;
    }

    /** The session ended with error after every request was failed: the connection is down. */
    public void onAborted(ClientException error) {
        // Clears running, then sets DISCONNECTED; state is volatile, so other threads calling
        // getState see the change.
        running = false;
        state = ConnectionState.DISCONNECTED;
    }
}
