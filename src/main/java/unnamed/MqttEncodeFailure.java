/*
 * Passes only the message to MqttEncodeException and attaches the cause afterwards; initCause is
 * skipped for null, so the cause then stays unset.
 */
package unnamed;

import com.hivemq.client.mqtt.exceptions.MqttEncodeException;

/** The MQTT client's encode failure; the cause may be null. */
public class MqttEncodeFailure extends MqttEncodeException {
    public MqttEncodeFailure(String message, Throwable cause) {
        super(message);
        if (cause != null) {
            initCause(cause);
        }
    }
}
