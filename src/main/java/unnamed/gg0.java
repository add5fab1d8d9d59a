package unnamed;

import com.hivemq.client.mqtt.exceptions.MqttEncodeException;

/** The MQTT client's encode failure under its short name; the cause may be null. */
public class gg0 extends MqttEncodeException {
    public gg0(String message, Throwable cause) {
        super(message);
        if (cause != null) {
            initCause(cause);
        }
    }
}
