/*
 * Writes an enum constant as its position in values and reads it back by position. The descriptor
 * lists each constant's name() in the same order, so an index into values and a descriptor element
 * index are the same number, and that order must stay the same between writing and reading.
 */
package unnamed;

/** Serializer of an enum by its entries' names (kotlinx's EnumSerializer). */
public final class EnumSerializer implements KSerializer2 {
    private final Enum[] values;
    private final EnumDescriptor descriptor;

    public EnumSerializer(String serialName, Enum[] values) {
        this.values = values;
        String[] names = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            names[i] = values[i].name();
        }
        this.descriptor = new EnumDescriptor(serialName, names);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // Searches by equals; null or a constant of another enum gives -1 and the exception below.
        int index = java.util.Arrays.asList(values).indexOf(value);
        if (index < 0) {
            throw new SerializationException(value + " is not a valid enum " + descriptor.getSerialName());
        }
        encoder.writeField(descriptor, index);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        int index = decoder.decodeEnum(descriptor);
        // The decoder's index is checked first, so a negative or too-large value becomes a
        // SerializationException instead of an ArrayIndexOutOfBoundsException.
        if (index < 0 || index >= values.length) {
            throw new SerializationException(index + " is not among valid " + descriptor.getSerialName() + " enum values");
        }
        return values[index];
    }

    @Override
    public KSerializer[] childSerializers() {
        // Enum constants have no element serializers, so the array is empty.
        return new KSerializer[0];
    }
}
