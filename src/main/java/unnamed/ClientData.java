/*
 * Carries one MqttClientConfig so that connect steps can pass the client's configuration as a
 * single argument.
 */
package unnamed;

import com.hivemq.client.internal.mqtt.MqttClientConfig;

/** A client's configuration and state (HiveMQ's MqttClientConfig), as the connect step passes it. */
public final class ClientData {
    public final MqttClientConfig config;

    public ClientData(MqttClientConfig config) {
        this.config = config;
    }
}
