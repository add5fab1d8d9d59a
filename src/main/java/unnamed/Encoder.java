/*
 * Defines how a serializer writes values: scalars go through the write methods, structures and
 * collections open a CompositeEncoder, and nested serializable values go through writeValue. The
 * kotlinx-named defaults only forward to this tree's names, so implementers provide just the
 * abstract methods.
 */
package unnamed;

/**
 * Writes one value of a serializable type (the flattened kotlinx.serialization Encoder, with the
 * method names this tree gives it).
 */
public interface Encoder {
    /** The module of contextual serializers this encoder works with. */
    Object getValueSink();

    /** Starts a structure (class, list, map) and returns the encoder for its elements. */
    CompositeEncoder encode(SerialDescriptor descriptor);

    /**
     * Same as encode; kept so code using kotlinx's name works.
     */
    default CompositeEncoder beginStructure(SerialDescriptor descriptor) {
        return encode(descriptor);
    }

    /** Starts a collection of the given size. */
    CompositeEncoder encodeField(SerialDescriptor descriptor, int size);

    /** Writes the enum entry at index of the enum's descriptor. */
    void writeField(SerialDescriptor enumDescriptor, int index);

    /** Returns the encoder for the inline value described by descriptor. */
    Encoder withScope(SerialDescriptor descriptor);

    void writeNull();

    void writeBoolean(boolean value);

    void writeByte(byte value);

    void writeShort(short value);

    void writeInt(int value);

    void writeLong(long value);

    void writeFloat(float value);

    void writeDouble(double value);

    void writeChar(char value);

    void writeString(String value);

    void writeValue(KSerializer serializer, Object value);

    /** writeValue under kotlinx's name. */
    default void encodeSerializableValue(KSerializer serializer, Object value) {
        writeValue(serializer, value);
    }
}
