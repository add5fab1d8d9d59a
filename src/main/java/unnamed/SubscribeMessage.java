/*
 * Wraps a SubscribePayload as its body and reports the SUBSCRIBE packet type; both properties and
 * user properties are read from the payload's own body.
 */
package unnamed;

/**
 * A SUBSCRIBE as it is sent: its payload as body, the packet identifier, and the subscription
 * identifier (-1 for none).
 */
public final class SubscribeMessage extends EncodableMessage implements PropertyMessage {
    public final int packetId;
    public final int subscriptionId;

    public SubscribeMessage(SubscribePayload payload, int packetId, int subscriptionId) {
        super(payload);
        this.packetId = packetId;
        this.subscriptionId = subscriptionId;
    }

    @Override
    public PacketType getType() {
        return PacketType.SUBSCRIBE;
    }

    /** The payload's user properties. */
    public PropertySet properties() {
        // Two casts: body must be the SubscribePayload from the constructor, and its body must be
        // the UserProperties passed there.
        return (PropertySet) ((SubscribePayload) body).body;
    }

    @Override
    public UserProperties userProperties() {
        return (UserProperties) properties();
    }
}
