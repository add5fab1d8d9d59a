/*
 * Encodes an MQTT SUBSCRIBE packet: computeRemainingLength sizes the properties,
 * getLengthFieldSize sizes the packet id and subscription list, and writePublishPacket writes
 * header, lengths, properties and each topic filter with its options byte, in that order.
 */
package unnamed;

public final class SubscribeEncoder extends PacketEncoder {
    public static final int fixedHeaderByte;

    @Override
    public final void writePublishPacket(PropertyMessage message, WriteBuffer out, int remainingLength, int propertyLength, int omittedProperties) {
        SubscribeMessage subscribe = (SubscribeMessage) message;
        // The fixed header byte carries the SUBSCRIBE type in the high nibble and the flags 0010
        // that MQTT requires.
        out.writeByte(fixedHeaderByte);
        PainterResolver.writeVarInt(remainingLength, out);
        out.writeShort(subscribe.packetId);
        PainterResolver.writeVarInt(propertyLength, out);
        int subscriptionId = subscribe.subscriptionId;
        // An id of -1 means none; otherwise property identifier 11, the subscription identifier,
        // is written with the id as a variable byte integer.
        if (subscriptionId != -1L) {
            out.writeByte(11);
            PainterResolver.writeVarInt(subscriptionId, out);
        }

        if (omittedProperties == 0) {
            subscribe.properties().encode(out);
        }

        ItemList subscriptions = ((SubscribePayload) (EncodableMessage) subscribe.body).subscriptions;
        for (int index = 0; index < subscriptions.size(); index++) {
            Subscription subscription = (Subscription) subscriptions.get(index);
            subscription.topicFilter.encode(out);
            out.writeByte(subscription.optionsByte());
        }
    }

    @Override
    public final int computeRemainingLength(PropertyMessage message) {
        SubscribeMessage first = (SubscribeMessage) message;
        int propertiesLength = ((PropertySet) ((EncodableMessage) first.body).body).encodedLength();
        int subscriptionId = first.subscriptionId;
        // An id of -1 adds nothing; any other adds its var-int size plus one identifier byte.
        return propertiesLength + (subscriptionId == -1 ? 0 : PainterResolver.varIntSize(subscriptionId) + 1);
    }

    @Override
    public final int getLengthFieldSize(PropertyMessage message) {
        ItemList subscriptions = ((SubscribePayload) (EncodableMessage) ((SubscribeMessage) message).body).subscriptions;
        // Starts at 2 for the packet id; each filter adds its encoded length plus an options byte,
        // so filters of 5 and 7 bytes give 16.
        int size = 2;
        for (int index = 0; index < subscriptions.size(); index++) {
            size += ((Subscription) subscriptions.get(index)).topicFilter.encodedLength() + 1;
        }

        return size;
    }

    public SubscribeEncoder(byte code) {
        super(code);
    }

    static {
        fixedHeaderByte = PacketType.SUBSCRIBE.code() << 4 | 2;
    }
}
