package unnamed;

/** An inbound command as the MQTT service's collector names it; see {@link KeySpec}. */
public interface MqttPublish {
}
