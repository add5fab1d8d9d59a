/*
 * Outbound event with a fixed type; the message id, username and app instance id go unchanged to
 * the base message.
 */
package unnamed;

/**
 * Event published when the user unlocks the device.
 */
public final class UserPresentMessage extends OutboundEventMessage {
    public UserPresentMessage(String messageId, String username, String appInstanceId) {
        super(messageId, username, appInstanceId);
    }

    @Override
    public String eventType() {
        // The same constant for every instance.
        return "user_present";
    }
}
