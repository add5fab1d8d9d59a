/*
 * Adds access to user properties on top of an outgoing message.
 */
package unnamed;

/** An MQTT 5 message with user properties (HiveMQ's MqttMessage.WithUserProperties). */
public interface PropertyMessage extends OutgoingMessage {
    UserProperties userProperties();
}
