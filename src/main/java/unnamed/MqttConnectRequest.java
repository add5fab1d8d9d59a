/*
 * An outbound event whose type string is activity_started; the message id, username and
 * installation id pass unchanged to OutboundEventMessage.
 */
package unnamed;

/**
 * Event published when the kiosk activity comes to the foreground while the background MQTT
 * service keeps the connection.
 */
public final class MqttConnectRequest extends OutboundEventMessage {
    public MqttConnectRequest(String messageId, String username, String appInstanceId) {
        super(messageId, username, appInstanceId);
    }

    @Override
    public String eventType() {
        return "activity_started";
    }
}
