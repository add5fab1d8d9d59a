/*
 * Serializes a JSON object node and works only inside the JSON format's own tree encoder and
 * decoder. Serializing hands the value straight to a ParentWriter; deserializing reads a whole
 * element from a JsonTreeReader and accepts it only if it is a JsonObject. Any other encoder,
 * decoder or element kind ends in an exception.
 */
package unnamed;

/**
 * Serializer of a JSON object value (kotlinx's JsonObjectSerializer): only the JSON format's own
 * encoders and decoders take it, and they move the tree as it is.
 */
public final class NullableSerializer implements KSerializer2 {
    public static final NullableSerializer INSTANCE = new NullableSerializer();
    /**
     * A MAP kind under the JsonObject name, so the format treats the value as a keyed structure.
     */
    private static final SerialDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlinx.serialization.json.JsonObject", DescriptorKind.MAP);

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // Any encoder other than ParentWriter is refused before anything is written.
        if (!(encoder instanceof ParentWriter)) {
            throw new SerializationException("This serializer can be used only with Json format.");
        }
        ((ParentWriter) encoder).writeValue(this, value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        if (!(decoder instanceof JsonTreeReader)) {
            throw new SerializationException("This serializer can be used only with Json format.");
        }
        // The decoder gives back whatever element stands at this position, which can be an array,
        // a primitive or null.
        JsonElement element = (JsonElement) ((JsonTreeReader) decoder).decodeSerializableValue(this);
        if (!(element instanceof JsonObject)) {
            // The message embeds the element's text, so for example a JSON array shows up in the
            // error as it was read.
            throw new JsonDecodingException("Unexpected JSON element, expected JsonObject, had " + element);
        }
        return element;
    }

    @Override
    public KSerializer[] childSerializers() {
        // A new empty array on each call: the object's members are not described by child
        // serializers.
        return new KSerializer[0];
    }
}
