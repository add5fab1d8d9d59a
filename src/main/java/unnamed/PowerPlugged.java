/*
 * Carries the plug-in event's type. A second constructor, used when reading the event back, checks
 * that every field was present.
 */
package unnamed;

/**
 * The "power_plugged" event as its serializer names it; PowerConnectedMessage, the one the app
 * publishes, is this event.
 */
public class PowerPlugged extends OutboundEventMessage {
    public PowerPlugged(String messageId, String username, String appInstanceId) {
        super(messageId, username, appInstanceId);
    }

    // Used by PowerPluggedSerializer; seenMask has one bit per field read, all three required.
    public PowerPlugged(int seenMask, String messageId, String username, String appInstanceId) {
        this(messageId, username, appInstanceId);
        // Mask 7 means all three fields were seen. For example, 5 (binary 101) lacks the middle
        // bit and is handed to throwMissingFields along with the descriptor. The fields have
        // already been stored by then.
        if ((seenMask & 7) != 7) {
            Scheduler.throwMissingFields(seenMask, 7, PowerPluggedSerializer.INSTANCE.getDescriptor());
        }
    }

    @Override
    public String eventType() {
        return "power_plugged";
    }
}
