/*
 * Adapts an Encoder to ValueEncoder by forwarding each call to the matching write, casting
 * descriptors to SerialDescriptor on the way. A nested inline value gets a new adapter, so its
 * writes take the same route.
 */
package unnamed;

/** An Encoder seen as a ValueEncoder: every call goes to the Encoder's matching write. */
public final class ValueEncoderAdapter implements ValueEncoder {
    private final Encoder encoder;

    public ValueEncoderAdapter(Encoder encoder) {
        this.encoder = encoder;
    }

    @Override
    public PlatformTextHelper getSchema() {
        // The sink must be a PlatformTextHelper, or the cast throws.
        return (PlatformTextHelper) encoder.getValueSink();
    }

    @Override
    public void encodeNull() {
        encoder.writeNull();
    }

    @Override
    public void encodeBoolean(boolean value) {
        encoder.writeBoolean(value);
    }

    @Override
    public void encodeByte(byte value) {
        encoder.writeByte(value);
    }

    @Override
    public void encodeShort(short value) {
        encoder.writeShort(value);
    }

    @Override
    public void encodeInt(int value) {
        encoder.writeInt(value);
    }

    @Override
    public void encodeLong(long value) {
        encoder.writeLong(value);
    }

    @Override
    public void encodeFloat(float value) {
        encoder.writeFloat(value);
    }

    @Override
    public void encodeDouble(double value) {
        encoder.writeDouble(value);
    }

    @Override
    public void encodeChar(char value) {
        encoder.writeChar(value);
    }

    @Override
    public void encodeString(String value) {
        encoder.writeString(value);
    }

    @Override
    public void encodeEnum(ElementDescriptor enumDescriptor, int index) {
        // An enum is written as an index into its descriptor.
        encoder.writeField((SerialDescriptor) enumDescriptor, index);
    }

    @Override
    public ValueEncoder encodeInline(ElementDescriptor descriptor) {
        // Wrapped again, so values written inside the inline scope also pass through this adapter.
        return new ValueEncoderAdapter(encoder.withScope((SerialDescriptor) descriptor));
    }

    @Override
    public StructureEncoder beginStructure(ElementDescriptor descriptor) {
        return encoder.beginStructure((SerialDescriptor) descriptor);
    }

    @Override
    public StructureEncoder beginSizedStructure(ElementDescriptor descriptor, int size) {
        // The element count is passed on to encodeField.
        return encoder.encodeField((SerialDescriptor) descriptor, size);
    }

    @Override
    public void encodeSerializableValue(ValueSerializer serializer, Object value) {
        // The serializer and the value pass through unchanged.
        encoder.writeValue(serializer, value);
    }
}
