/*
 * Lets the codec ask any MQTT packet for its packet type.
 */
package unnamed;

/** An MQTT control packet as the client's codec handles it (HiveMQ's MqttMessage). */
public interface MqttMessage {
    PacketType getType();
}
