/*
 * Wraps one client identifier object; the field is final, so the identifier the listener sees
 * cannot be swapped after construction.
 */
package unnamed;

import com.hivemq.client.internal.mqtt.datatypes.MqttClientIdentifierImpl;

/**
 * The connected client's config as its connected listener sees it (HiveMQ's MqttClientConfig):
 * state is its raw client identifier, REQUEST_CLIENT_IDENTIFIER_FROM_SERVER when none was set.
 */
public final class ConnectAttempt {
    public final MqttClientIdentifierImpl state;

    public ConnectAttempt(MqttClientIdentifierImpl state) {
        this.state = state;
    }
}
