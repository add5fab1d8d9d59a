/*
 * Encodes a Boolean as a primitive value, with one shared descriptor and no child serializers.
 */
package unnamed;

/** Serializer of Boolean values. */
public final class BooleanSerializer implements KSerializer2 {
    public static final BooleanSerializer INSTANCE = new BooleanSerializer();
    private static final SerialDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.Boolean", DescriptorKind.BOOLEAN);

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The unboxing cast throws on a non-Boolean value and on null.
        encoder.writeBoolean((Boolean) value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return decoder.decodeBoolean();
    }

    @Override
    public KSerializer[] childSerializers() {
        // A primitive has no elements, so the array is empty.
        return new KSerializer[0];
    }
}
