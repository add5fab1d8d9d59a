/*
 * Gives the unplug event its type string; the id, user and app instance go to OutboundEventMessage
 * unchanged.
 */
package unnamed;

/**
 * Event published when the device is unplugged.
 */
public final class PowerDisconnectedMessage extends OutboundEventMessage {
    public PowerDisconnectedMessage(String messageId, String username, String appInstanceId) {
        super(messageId, username, appInstanceId);
    }

    @Override
    public String eventType() {
        return "power_unplugged";
    }
}
