/*
 * Adapts a HiveMQ MQTT 5 async client to the app's MqttClient. getState translates the library's
 * client states into ConnectionState, and connect tears the connection down through disconnect and
 * reports completion on a PendingResult. The mutable fields hold the connection, the retirement
 * signal and the executor that other client code attaches.
 */
package unnamed;

import com.hivemq.client.mqtt.MqttClientState;
import com.hivemq.client.mqtt.mqtt5.Mqtt5AsyncClient;

/**
 * One built MQTT client (HiveMQ MQTT client, MQTT 5) and the config it was built from.
 */
public final class ClientHolder implements MqttClient {
    public final Mqtt5AsyncClient client;
    public final MqttConfig config;

    public ClientHolder(Mqtt5AsyncClient client, MqttConfig config) {
        this.client = client;
        this.config = config;
    }

    public ConnectionState getState() {
        MqttClientState state = client.getState();
        switch (state) {
            case CONNECTING:
                return ConnectionState.CONNECTING;
            case CONNECTED:
                return ConnectionState.CONNECTED;
            case DISCONNECTED_RECONNECT:
                return ConnectionState.DISCONNECTED_RECONNECT;
            case CONNECTING_RECONNECT:
                return ConnectionState.CONNECTING_RECONNECT;
            // DISCONNECTED, and any state not listed above, maps to DISCONNECTED.
            default:
                return ConnectionState.DISCONNECTED;
        }
    }

    public ConnectionState state() {
        // The same as getState, under another name.
        return getState();
    }

    /** The client's own connection (channel and pipeline) while it runs one itself; null otherwise. */
    public ConnectionHolder connection;
    /** Completed once another client replaces this one: a pending reconnect is then given up. */
    public PendingResult retired;
    /** Where the client's callbacks run; null when none was configured. */
    public java.util.concurrent.Executor executor;

    /**
     * Ends a connection that is no longer wanted (MqttConnector calls it on a client connected
     * after it was replaced or MQTT was turned off): disconnects; the result completes when the
     * client is down.
     */
    public PendingResult connect(ConnectOptions options) {
        PendingResult result = new PendingResult();
        // The result mirrors the disconnect outcome: success completes it with null, and failure
        // completes it exceptionally with the same error.
        client.disconnect().whenComplete((ignored, error) -> {
            if (error == null) {
                result.f(null);
            } else {
                result.completeExceptionally(error);
            }
        });
        // Returned before the disconnect finishes, so callers must wait on it to know the client
        // is down.
        return result;
    }
}
