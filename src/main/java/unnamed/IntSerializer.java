/*
 * Serializes Integer values as ints under a descriptor named kotlin.Int, through one shared
 * INSTANCE.
 */
package unnamed;

/** Serializer of Integer values. */
public final class IntSerializer implements KSerializer2 {
    public static final IntSerializer INSTANCE = new IntSerializer();
    private static final SerialDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.Int", DescriptorKind.INT);

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The cast means a null or non-Integer value throws an exception instead of being written.
        encoder.writeInt((Integer) value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return decoder.decodeInt();
    }

    @Override
    public KSerializer[] childSerializers() {
        // A primitive has no child elements, so the array is empty, and a new array is returned on
        // each call.
        return new KSerializer[0];
    }
}
