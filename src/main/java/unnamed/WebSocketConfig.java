package unnamed;

/** The WebSocket transport settings of an MQTT connection (HiveMQ's MqttWebSocketConfig). */
public interface WebSocketConfig {
}
