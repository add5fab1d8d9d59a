/*
 * Lets publishing code read any response through the same four getters, whatever its concrete
 * type.
 */
package unnamed;

/** A response the app publishes on a request's response topic: its type and the ids it answers. */
public interface OutboundMessage {
    String getType();

    String getMessageId();

    String getRequestMessageId();

    String getCorrelationData();
}
