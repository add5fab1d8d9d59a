/*
 * Fixes the event type to "unlocked" and hands the message id, username and app instance id
 * unchanged to OutboundEventMessage.
 */
package unnamed;

/**
 * Event published when the kiosk leaves lock-task mode.
 */
public final class OutboundUnlockEvent extends OutboundEventMessage {
    public OutboundUnlockEvent(String messageId, String username, String appInstanceId) {
        super(messageId, username, appInstanceId);
    }

    @Override
    public String eventType() {
        return "unlocked";
    }
}
