/*
 * An outgoing message that also exposes its packet identifier.
 */
package unnamed;

/** An MQTT message with a packet identifier (HiveMQ's MqttMessage.WithId). */
public interface IdentifiedMessage extends OutgoingMessage {
    int packetIdentifier();
}
