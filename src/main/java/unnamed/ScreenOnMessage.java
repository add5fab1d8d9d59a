/*
 * Carries three identifiers for the screen_on event; the second constructor also checks a bitmask
 * of the fields that were seen.
 */
package unnamed;

/**
 * Event published when the screen turns on.
 */
public final class ScreenOnMessage extends OutboundEventMessage {
    public ScreenOnMessage(String messageId, String username, String appInstanceId) {
        super(messageId, username, appInstanceId);
    }

    // Used by ScreenOnMessageSerializer; seenMask has one bit per field read, all three required.
    public ScreenOnMessage(int seenMask, String messageId, String username, String appInstanceId) {
        this(messageId, username, appInstanceId);
        // The three low bits must all be set. A mask of 5 (binary 101) lacks bit 1 and throws,
        // while 15 passes because higher bits are ignored; the check runs only after the delegated
        // constructor has finished.
        if ((seenMask & 7) != 7) {
            throw new IllegalArgumentException("screen_on: missing fields");
        }
    }

    @Override
    public String eventType() {
        return "screen_on";
    }
}
