/*
 * Writes and reads a Float as a primitive float through the encoder and decoder. One shared
 * primitive descriptor named kotlin.Float describes it, and childSerializers returns a new empty
 * array on each call.
 */
package unnamed;

/** Serializer of Float values. */
public final class FloatSerializer implements KSerializer2 {
    public static final FloatSerializer INSTANCE = new FloatSerializer();
    private static final SerialDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.Float", DescriptorKind.FLOAT);

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // Unboxes the value: a non-Float throws ClassCastException, and null throws
        // NullPointerException.
        encoder.writeFloat((Float) value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return decoder.decodeFloat();
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[0];
    }
}
