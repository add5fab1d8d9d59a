/*
 * Wraps the URL in a MessageValue at construction, and the final field keeps each message's
 * payload fixed.
 */
package unnamed;

/** The page shown changed; payload is its URL. */
public final class StateMessage implements KioskMessage {
    public final MessageValue<String> payload;

    public StateMessage(String url) {
        this.payload = new MessageValue<>(url);
    }
}
