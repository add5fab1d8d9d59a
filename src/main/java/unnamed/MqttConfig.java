package unnamed;

public final class MqttConfig {
}
