/*
 * Picks a subclass serializer for each value by an instance check and writes through it. When the
 * encoder is a ParentWriter, the subclass is first named as the JSON class discriminator. Reading
 * is handed to JsonTreeReader together with this serializer. subclasses and serializers are
 * parallel arrays: serializers[i] writes subclasses[i].
 */
package unnamed;

import java.lang.annotation.Annotation;

/**
 * Serializer of a sealed class (kotlinx's SealedClassSerializer): a value goes out through its
 * subclass's serializer, and in JSON the class discriminator key names that subclass by its serial
 * name.
 */
public final class SealedClassSerializer implements KSerializer2 {
    private final KClassRef baseClass;
    private final KClassRef[] subclasses;
    private final KSerializer[] serializers;
    private final SerialDescriptor descriptor;

    public SealedClassSerializer(String serialName, KClassRef baseClass, KClassRef[] subclasses, KSerializer[] serializers, Annotation[] annotations) {
        // The arrays must pair up one to one, so 3 subclasses with 2 serializers are rejected
        // here, before any field is set.
        if (subclasses.length != serializers.length) {
            throw new IllegalArgumentException("All subclasses of sealed class " + baseClass + " should be marked @Serializable");
        }
        this.baseClass = baseClass;
        this.subclasses = subclasses;
        this.serializers = serializers;
        // The descriptor carries only the serial name and the SEALED kind; the annotations
        // argument is not kept.
        this.descriptor = new PrimitiveDescriptor(serialName, DescriptorKind.SEALED);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /** The serializer of the subclass whose serial name is name. */
    public KSerializer findByName(String name) {
        // Scans in array order, and the first serializer whose descriptor has that serial name
        // wins.
        for (KSerializer serializer : serializers) {
            if (serializer.getDescriptor().getSerialName().equals(name)) {
                return serializer;
            }
        }
        throw new SerializationException("Serializer for subclass '" + name + "' is not found in the polymorphic scope of '"
                + descriptor.getSerialName() + "'.");
    }

    /** The serializer of value's subclass. */
    public KSerializer findByValue(Object value) {
        // Array order matters: if one listed subclass extends another, whichever comes first
        // answers for instances of both.
        for (int i = 0; i < subclasses.length; i++) {
            if (subclasses[i].isInstance(value)) {
                return serializers[i];
            }
        }
        throw new SerializationException("Serializer for subclass '" + value.getClass().getSimpleName()
                + "' is not found in the polymorphic scope of '" + descriptor.getSerialName() + "'.");
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        KSerializer actual = findByValue(value);
        // Only a ParentWriter gets the discriminator, and it gets it before the subclass
        // serializer writes anything; any other encoder writes the value with no discriminator.
        if (encoder instanceof ParentWriter) {
            ParentWriter writer = (ParentWriter) encoder;
            writer.setDiscriminator(writer.helper.a.classDiscriminator, actual.getDescriptor().getSerialName());
        }
        actual.serialize(encoder, value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        if (!(decoder instanceof JsonTreeReader)) {
            throw new SerializationException("This serializer can be used only with Json format.");
        }
        return ((JsonTreeReader) decoder).decodeSerializableValue(this);
    }

    @Override
    public KSerializer[] childSerializers() {
        // Hands out a copy, so a caller that changes the array cannot change which serializer a
        // subclass gets.
        return serializers.clone();
    }
}
