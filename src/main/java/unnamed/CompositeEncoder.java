package unnamed;

/**
 * Writes the elements of one structure, each under its index in the structure's descriptor (the
 * flattened kotlinx.serialization CompositeEncoder).
 */
public interface CompositeEncoder {
    void endEncode(SerialDescriptor descriptor);

    default void endStructure(SerialDescriptor descriptor) {
        endEncode(descriptor);
    }

    /** Whether an element still holding its default value is written. */
    boolean shouldWriteDefault(SerialDescriptor descriptor);

    default boolean shouldEncodeElementDefault(SerialDescriptor descriptor) {
        return shouldWriteDefault(descriptor);
    }

    void writeBooleanElement(SerialDescriptor descriptor, int index, boolean value);

    void writeByteElement(IndexedDescriptor descriptor, int index, byte value);

    void writeShortElement(IndexedDescriptor descriptor, int index, short value);

    void writeCharElement(IndexedDescriptor descriptor, int index, char value);

    void writeIntElement(int index, int value, SerialDescriptor descriptor);

    void writeLongElement(SerialDescriptor descriptor, int index, long value);

    void writeFloatElement(SerialDescriptor descriptor, int index, float value);

    void writeDoubleElement(IndexedDescriptor descriptor, int index, double value);

    void writeStringElement(SerialDescriptor descriptor, int index, String value);

    /** Returns the encoder for the inline element at index. */
    Encoder withElementScope(IndexedDescriptor descriptor, int index);

    void writeValueElement(SerialDescriptor descriptor, int index, KSerializer serializer, Object value);

    void writeNullableValueElement(SerialDescriptor descriptor, int index, KSerializer serializer, Object value);
}
