/*
 * Passes the three identifiers unchanged to OutboundEventMessage and reports its event type as
 * screen_off; nothing is validated here.
 */
package unnamed;

/**
 * Event published when the screen turns off.
 */
public final class ScreenOffMessage extends OutboundEventMessage {
    public ScreenOffMessage(String messageId, String username, String appInstanceId) {
        super(messageId, username, appInstanceId);
    }

    @Override
    public String eventType() {
        return "screen_off";
    }
}
