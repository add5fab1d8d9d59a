package unnamed;

/** Marks a packet that the server sends in answer to the client's. */
public interface MqttResponse {
}
