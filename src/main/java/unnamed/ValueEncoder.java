package unnamed;

/**
 * Write side of serialization. Nulls, primitives, strings and enum indexes each have their own
 * encode method. Inline values and structures get their own encoder via encodeInline and the two
 * beginStructure forms, and encodeSerializableValue takes a value together with its serializer.
 */
public interface ValueEncoder {

    PlatformTextHelper getSchema();

    void encodeNull();

    void encodeBoolean(boolean value);

    void encodeByte(byte value);

    void encodeShort(short value);

    void encodeInt(int value);

    void encodeLong(long value);

    void encodeFloat(float value);

    void encodeDouble(double value);

    void encodeChar(char value);

    void encodeString(String value);

    void encodeEnum(ElementDescriptor enumDescriptor, int index);

    ValueEncoder encodeInline(ElementDescriptor descriptor);

    StructureEncoder beginStructure(ElementDescriptor descriptor);

    StructureEncoder beginSizedStructure(ElementDescriptor descriptor, int size);

    void encodeSerializableValue(ValueSerializer serializer, Object value);
}
