/*
 * Builds the outbound event with message id, username and app instance id; its event type is
 * activity_stopped.
 */
package unnamed;

/**
 * Event published when the last kiosk activity stops while the background MQTT service keeps the
 * connection.
 */
public final class MqttStopRequest extends OutboundEventMessage {
    public MqttStopRequest(String messageId, String username, String appInstanceId) {
        super(messageId, username, appInstanceId);
    }

    @Override
    public String eventType() {
        return "activity_stopped";
    }
}
