/*
 * Declares the element writes a serializer makes inside one structure, each naming the structure's
 * descriptor and the element's index, plus endEncode, which closes the structure. Implementations
 * supply the write* methods and endEncode. The default encode* and endStructure methods forward
 * kotlinx.serialization's and StructureEncoder's names to them, reordering arguments or casting
 * the descriptor where the two signatures differ. A serializer calls the element writes between
 * beginning and ending its structure.
 */
package unnamed;

/**
 * Writes the elements of one structure, each under its index in the structure's descriptor (the
 * flattened kotlinx.serialization CompositeEncoder).
 */
public interface CompositeEncoder extends StructureEncoder {
    void endEncode(SerialDescriptor descriptor);

    /**
     * Ends in endEncode, so an implementation overrides only that one method.
     */
    default void endStructure(SerialDescriptor descriptor) {
        endEncode(descriptor);
    }

    /** Whether an element still holding its default value is written. */
    boolean shouldWriteDefault(SerialDescriptor descriptor);

    /**
     * Same answer as shouldWriteDefault; implementations keep a single rule for default-valued
     * elements.
     */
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

    /** encodeInlineElement under the name the unsigned-array serializers use. */
    default Encoder inlineElement(IndexedDescriptor descriptor, int index) {
        // Same encoder withElementScope returns for this descriptor and index.
        return withElementScope(descriptor, index);
    }

    void writeValueElement(SerialDescriptor descriptor, int index, KSerializer serializer, Object value);

    void writeNullableValueElement(SerialDescriptor descriptor, int index, KSerializer serializer, Object value);

    // kotlinx.serialization's names for the element writes above.

    default void encodeBooleanElement(SerialDescriptor descriptor, int index, boolean value) {
        writeBooleanElement(descriptor, index, value);
    }

    default void encodeIntElement(SerialDescriptor descriptor, int index, int value) {
        // writeIntElement takes the descriptor last, so the arguments are reordered here.
        writeIntElement(index, value, descriptor);
    }

    default void encodeLongElement(SerialDescriptor descriptor, int index, long value) {
        writeLongElement(descriptor, index, value);
    }

    default void encodeFloatElement(SerialDescriptor descriptor, int index, float value) {
        writeFloatElement(descriptor, index, value);
    }

    default void encodeDoubleElement(SerialDescriptor descriptor, int index, double value) {
        // writeDoubleElement takes an IndexedDescriptor, so a descriptor that is not one throws
        // ClassCastException here.
        writeDoubleElement((IndexedDescriptor) descriptor, index, value);
    }

    default void encodeStringElement(SerialDescriptor descriptor, int index, String value) {
        writeStringElement(descriptor, index, value);
    }

    default void encodeSerializableElement(SerialDescriptor descriptor, int index, KSerializer serializer, Object value) {
        writeValueElement(descriptor, index, serializer, value);
    }

    default void encodeNullableSerializableElement(SerialDescriptor descriptor, int index, KSerializer serializer, Object value) {
        writeNullableValueElement(descriptor, index, serializer, value);
    }

    @Override
    default void endStructure(ElementDescriptor descriptor) {
        // StructureEncoder's form passes an ElementDescriptor; it must also be a SerialDescriptor,
        // or the cast throws ClassCastException.
        endEncode((SerialDescriptor) descriptor);
    }

    @Override
    default void encodeIntElement(int index, int value, ElementDescriptor descriptor) {
        // The ElementDescriptor must also be a SerialDescriptor for this cast to succeed.
        writeIntElement(index, value, (SerialDescriptor) descriptor);
    }

    @Override
    default void encodeCharElement(ElementDescriptor descriptor, int index, char value) {
        // The ElementDescriptor must also be an IndexedDescriptor for this cast to succeed.
        writeCharElement((IndexedDescriptor) descriptor, index, value);
    }
}
