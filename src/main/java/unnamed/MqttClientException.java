/*
 * An unchecked exception that keeps both the message and the cause passed to it.
 */
package unnamed;

/** An MQTT client failure (for example "not connected"). */
public class MqttClientException extends RuntimeException {
    public MqttClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
