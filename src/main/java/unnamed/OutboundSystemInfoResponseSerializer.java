/*
 * Turns an OutboundSystemInfoResponse into six ordered elements and back. A static descriptor
 * names the elements by index, serialize writes them in that order, and deserialize reads
 * whichever indexes the decoder yields until DECODE_DONE. The descriptor, childSerializers and the
 * deserialize switch must give each field the same index, since nothing ties them together but
 * their order. The response constructor gets a bitmask of the elements that arrived along with
 * their values.
 */
package unnamed;

/**
 * Serializer of the "system_info" response: six required elements (the request id and
 * correlation data may be null).
 */
public final class OutboundSystemInfoResponseSerializer implements KSerializer2 {
    /**
     * Declared before descriptor so it is already set when the static block passes INSTANCE to the
     * descriptor; with the order swapped, the descriptor would receive null.
     */
    public static final OutboundSystemInfoResponseSerializer INSTANCE = new OutboundSystemInfoResponseSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The 6 is the element count, and each addElement call takes the next index in call order,
        // so these lines fix the indexes 0 to 5 used below.
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("system_info", INSTANCE, 6);
        // The false flag marks every element as not optional, so none has a default to fall back
        // on when it is absent.
        d.addElement("messageId", false);
        d.addElement("username", false);
        d.addElement("appInstanceId", false);
        d.addElement("requestMessageId", false);
        d.addElement("correlationData", false);
        d.addElement("data", false);
        descriptor = d;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // One serializer per element, listed in the descriptor's index order.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, ResponseDataSerializer.INSTANCE};
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        OutboundSystemInfoResponse v = (OutboundSystemInfoResponse) value;
        SerialDescriptor desc = descriptor;
        // beginStructure and endStructure must bracket the six element writes.
        CompositeEncoder out = encoder.beginStructure(desc);
        out.encodeStringElement(desc, 0, v.messageId);
        out.encodeStringElement(desc, 1, v.username);
        out.encodeStringElement(desc, 2, v.appInstanceId);
        // The request id and correlation data may be null, so they use the nullable element path
        // instead of encodeStringElement, which takes a non-null string.
        out.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, v.requestMessageId);
        out.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, v.correlationData);
        out.encodeSerializableElement(desc, 5, ResponseDataSerializer.INSTANCE, v.data);
        out.endStructure(desc);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder in = decoder.beginStructure(desc);
        String messageId = null;
        String username = null;
        String appInstanceId = null;
        String requestMessageId = null;
        String correlationData = null;
        ResponseData data = null;
        // One bit per element read; the constructor checks the required ones.
        int seen = 0;
        while (true) {
            // Yields the next element index in whatever order the input holds them, or DECODE_DONE
            // once the structure ends.
            int index = in.decodeElementIndex(desc);
            switch (index) {
                case CompositeDecoder.DECODE_DONE:
                    in.endStructure(desc);
                    return new OutboundSystemInfoResponse(seen, messageId, username, appInstanceId, requestMessageId, correlationData, data);
                case 0: messageId = in.decodeStringElement(desc, 0); break;
                case 1: username = in.decodeStringElement(desc, 1); break;
                case 2: appInstanceId = in.decodeStringElement(desc, 2); break;
                case 3: requestMessageId = (String) in.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, requestMessageId); break;
                case 4: correlationData = (String) in.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, correlationData); break;
                case 5: data = (ResponseData) in.decodeSerializableElement(desc, 5, ResponseDataSerializer.INSTANCE, data); break;
                default:
                    // Any index outside 0 to 5 names an element the descriptor does not have, so
                    // decoding stops here.
                    throw new SerializationException("An unknown field for index " + index);
            }
            // Only reached for indexes 0 to 5, since DONE returns and default throws; example:
            // reading elements 0, 1 and 5 gives seen = 0b100011 = 35, and a repeated element only
            // sets its bit again.
            seen |= 1 << index;
        }
    }
}
