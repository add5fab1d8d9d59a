package unnamed;

/**
 * Another name under which callers hold the app's MQTT client; ClientHolder is the real type.
 */
public interface MqttClient extends MqttClientHandle {
}
