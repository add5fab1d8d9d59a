package unnamed;

public final class MqttConnectRequest {
}
