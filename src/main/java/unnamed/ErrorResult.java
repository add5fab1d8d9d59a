/*
 * Subclasses the HiveMQ client state exception, so handlers of MqttClientStateException also catch
 * it.
 */
package unnamed;

import com.hivemq.client.mqtt.exceptions.MqttClientStateException;

/** An MQTT action on a client that is not connected. */
public class ErrorResult extends MqttClientStateException {
    public ErrorResult(String message) {
        super(message);
    }
}
