/*
 * Adds no behaviour; it only marks MQTT session failures with a message and a cause.
 */
package unnamed;

/** The failure an MQTT client's session ends with; its requests, subscribers and publishes get it. */
public class ClientException extends MqttClientException {
    public ClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
