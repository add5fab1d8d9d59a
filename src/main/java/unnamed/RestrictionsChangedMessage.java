/*
 * Outbound event whose type string is restrictions_changed. The message id, user name and app
 * instance id go to OutboundEventMessage unchanged.
 */
package unnamed;

/**
 * Event published when the managed configuration (app restrictions) changed.
 */
public final class RestrictionsChangedMessage extends OutboundEventMessage {
    public RestrictionsChangedMessage(String messageId, String username, String appInstanceId) {
        super(messageId, username, appInstanceId);
    }

    @Override
    public String eventType() {
        return "restrictions_changed";
    }
}
