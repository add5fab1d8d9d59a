/*
 * A serializer pulls primitive values, nested structures and nullable values out of some input
 * through this interface. Most methods are abstract. The defaults route readByte and readString to
 * their decode forms, and the serializable-value methods hand this decoder to the serializer,
 * which calls back into the primitive methods.
 */
package unnamed;

/**
 * Reads one value of a serializable type (the flattened kotlinx.serialization Decoder).
 */
public interface Decoder {
    /** Starts reading a structure (class, list, map) and returns the decoder for its elements. */
    CompositeDecoder beginStructure(SerialDescriptor descriptor);

    /** False when the next value is null. */
    boolean decodeNotNullMark();

    Object decodeNull();

    boolean decodeBoolean();

    byte decodeByte();

    /** decodeByte under the name the unsigned-array serializers use. */
    default byte readByte() {
        return decodeByte();
    }

    short decodeShort();

    char decodeChar();

    int decodeInt();

    long decodeLong();

    float decodeFloat();

    double decodeDouble();

    String decodeString();

    default String readString() {
        return decodeString();
    }

    /** Index of the enum entry read, in the enum's descriptor. */
    int decodeEnum(SerialDescriptor enumDescriptor);

    /** Returns the decoder for the inline value described by descriptor. */
    Decoder decodeInline(SerialDescriptor descriptor);

    default Object decodeSerializableValue(KSerializer serializer) {
        return serializer.deserialize(this);
    }

    default Object decodeNullableSerializableValue(KSerializer serializer) {
        // When the descriptor is nullable, the serializer handles null itself and
        // decodeNotNullMark is not consulted. Otherwise a false mark reads the null through
        // decodeNull and the serializer is not called.
        if (serializer.getDescriptor().isNullable() || decodeNotNullMark()) {
            return decodeSerializableValue(serializer);
        }
        return decodeNull();
    }
}
