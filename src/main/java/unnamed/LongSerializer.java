/*
 * One instance is shared through INSTANCE, with a single descriptor named "kotlin.Long" of kind
 * LONG. Encoding writes the unboxed value, and decoding boxes what decodeLong returns.
 */
package unnamed;

/** Serializer of Long values. */
public final class LongSerializer implements KSerializer2 {
    public static final LongSerializer INSTANCE = new LongSerializer();
    private static final SerialDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.Long", DescriptorKind.LONG);

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The cast unboxes the value, so null throws NullPointerException and a non-Long throws
        // ClassCastException.
        encoder.writeLong((Long) value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return decoder.decodeLong();
    }

    @Override
    public KSerializer[] childSerializers() {
        // A primitive has no child serializers, so the array is empty, and a new one is made on
        // every call.
        return new KSerializer[0];
    }
}
