/*
 * Serializes String values as a primitive kind: serialize writes the value through the encoder and
 * deserialize reads it back, sharing one descriptor and declaring no child serializers.
 */
package unnamed;

/** Serializer of String values. */
public final class StringSerializer implements KSerializer2 {
    public static final StringSerializer INSTANCE = new StringSerializer();
    private static final SerialDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.String", DescriptorKind.STRING);

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The cast throws ClassCastException for a value that is not a String.
        encoder.writeString((String) value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return decoder.decodeString();
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[0];
    }
}
