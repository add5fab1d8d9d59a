package unnamed;

public final class MqttStopRequest {
}
