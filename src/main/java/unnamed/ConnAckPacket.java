package unnamed;

/** An MQTT CONNACK as the client receives it (HiveMQ's Mqtt5ConnAck). */
public interface ConnAckPacket extends MqttMessage {
}
