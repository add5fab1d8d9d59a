/*
 * Passes one JSON element subtype through serialization unchanged: the descriptor has no elements,
 * writing hands the element to the encoder's writeValue, and reading takes the decoder's next
 * element as it stands.
 */
package unnamed;

/**
 * Serializes one subtype of JSON element (type) as it stands: written into Json's tree, read back
 * from it. A read value of another subtype fails.
 */
public class JsonTreeElementSerializer implements Serializer {
    private final Class<? extends JsonElement> type;
    private final SerialDescriptor descriptor;

    JsonTreeElementSerializer(Class<? extends JsonElement> type, String serialName, HandleFailure kind) {
        this.type = type;
        this.descriptor = SerialDescriptors.build(serialName, kind, new SerialDescriptor[0], new TaggedFunction((byte) 4));
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // type.cast throws ClassCastException for a value of another type before anything is
        // written.
        PainterResolver.checkEncoder(encoder).writeValue(this, type.cast(value));
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        JsonElement element = PainterResolver.asJsonDecoder(decoder).decodeJsonElement();
        // A null element also fails isInstance, so it is reported rather than returned.
        if (!type.isInstance(element)) {
            throw new IllegalArgumentException("Unexpected JSON element, expected " + type.getSimpleName() + ", had " + element);
        }
        return element;
    }
}
