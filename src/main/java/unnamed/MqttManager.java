package unnamed;

public final class MqttManager {
}
