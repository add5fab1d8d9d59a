/*
 * Converts a UnifiedPushEndpoint to and from a kotlinx.serialization structure addressed by
 * element index. serialize writes the key set, the url and the two flags at indexes 0 to 3.
 * deserialize reads indexes in whatever order the decoder reports them until DECODE_DONE, then
 * builds the endpoint from the values it saw. The static descriptor, the child serializers and
 * both methods must keep the same index order.
 */
package unnamed;

/** Serializer of {@link UnifiedPushEndpoint}: four required elements, the key set nullable. */
public final class UnifiedPushEndpointSerializer implements KSerializer2 {
    public static final UnifiedPushEndpointSerializer INSTANCE = new UnifiedPushEndpointSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Elements are added in index order, so pubKeySet is 0 and redacted is 3; none of them is
        // optional.
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("UnifiedPushEndpoint", INSTANCE, 4);
        d.addElement("pubKeySet", false);
        d.addElement("url", false);
        d.addElement("temporary", false);
        d.addElement("redacted", false);
        descriptor = d;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // One serializer per element, listed in descriptor order.
        return new KSerializer[]{PubKeySetSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        UnifiedPushEndpoint endpoint = (UnifiedPushEndpoint) value;
        CompositeEncoder out = encoder.beginStructure(descriptor);
        // Only the key set goes through the nullable call, so a null key set is encoded as null.
        out.encodeNullableSerializableElement(descriptor, 0, PubKeySetSerializer.INSTANCE, endpoint.pubKeySet);
        out.encodeStringElement(descriptor, 1, endpoint.url);
        out.encodeBooleanElement(descriptor, 2, endpoint.temporary);
        out.encodeBooleanElement(descriptor, 3, endpoint.redacted);
        out.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder in = decoder.beginStructure(descriptor);
        PubKeySet keys = null;
        String url = null;
        boolean temporary = false;
        boolean redacted = false;
        // Each element read sets bit 1 << index, so all four give 15 and only url and temporary
        // give 6. The mask goes to the constructor with the values.
        int seen = 0;
        while (true) {
            int index = in.decodeElementIndex(descriptor);
            switch (index) {
                case CompositeDecoder.DECODE_DONE:
                    in.endStructure(descriptor);
                    return new UnifiedPushEndpoint(seen, keys, url, temporary, redacted);
                case 0: keys = (PubKeySet) in.decodeNullableSerializableElement(descriptor, 0, PubKeySetSerializer.INSTANCE, keys); break;
                case 1: url = in.decodeStringElement(descriptor, 1); break;
                case 2: temporary = in.decodeBooleanElement(descriptor, 2); break;
                case 3: redacted = in.decodeBooleanElement(descriptor, 3); break;
                // Any index outside 0 to 3 that is not DECODE_DONE aborts the read with
                // SerializationException.
                default:
                    throw new SerializationException("An unknown field for index " + index);
            }
            seen |= 1 << index;
        }
    }
}
