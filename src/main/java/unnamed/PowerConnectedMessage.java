/*
 * Adds only the event type to PowerPlugged; the id, user and app instance pass through unchanged.
 */
package unnamed;

/**
 * Event published when the device is plugged in.
 */
public final class PowerConnectedMessage extends PowerPlugged {
    public PowerConnectedMessage(String messageId, String username, String appInstanceId) {
        super(messageId, username, appInstanceId);
    }

    @Override
    public String eventType() {
        // The same type string that PowerPlugged returns.
        return "power_plugged";
    }
}
