/*
 * Writes a UByte as one byte through an encoder scoped to the kotlin.UByte descriptor, and reads
 * it back through an inline decoder on the same descriptor. The stored signed byte keeps all eight
 * bits, so the value survives the round trip.
 */
package unnamed;

/** Serializer of UByte values (kotlinx's UByteSerializer): an inline value over a byte. */
public final class UByteCodec implements ValueCodec {
    public static final UByteCodec INSTANCE = new UByteCodec();
    private static final SerialDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.UByte", DescriptorKind.BYTE);

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        encoder.withScope(DESCRIPTOR).writeByte(((UByte) value).data);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return new UByte(decoder.decodeInline(DESCRIPTOR).decodeByte());
    }
}
