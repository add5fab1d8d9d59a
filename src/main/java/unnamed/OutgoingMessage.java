package unnamed;

/** A message the client encodes and sends (HiveMQ's MqttMessage as its encoders take it). */
public interface OutgoingMessage extends MqttMessage {
}
