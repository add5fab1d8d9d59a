/*
 * Wraps the given state in a MessageValue once, at construction, and the final payload field keeps
 * it.
 */
package unnamed;

/** The kiosk was locked; payload is the lock-task mode it is in now. */
public final class LockTaskMessage implements KioskMessage {
    public final MessageValue<LockState> payload;

    public LockTaskMessage(LockState state) {
        this.payload = new MessageValue<>(state);
    }
}
