/*
 * Singleton serializer for JSON elements: decoding reads a whole element through the JSON decoder
 * view, and encoding hands off to the serializer that matches the element's runtime type.
 */
package unnamed;

public final class JsonElementSerializer implements Serializer {
    public static final JsonElementSerializer INSTANCE = new JsonElementSerializer();
    /**
     * Sealed descriptor named after the kotlinx JsonElement type, built with no element
     * descriptors.
     */
    public static final DescriptorImpl DESCRIPTOR = SerialDescriptors.build("kotlinx.serialization.json.JsonElement", DescriptorKind.SEALED, new SerialDescriptor[0], new TaggedFunction((byte) 1));

    @Override
    public final Object deserialize(Decoder decoder) {
        return PainterResolver.asJsonDecoder(decoder).decodeJsonElement();
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        JsonElement element = (JsonElement) value;
        PainterResolver.checkEncoder(encoder);
        // Subtypes are checked in this order and the first match wins; any other element goes to
        // TypedDispatcher.throwUnsupported.
        if (element instanceof JsonObject2) {
            encoder.encodeSerializableValue(JsonObject2Serializer.INSTANCE, element);
        } else if (element instanceof JsonObject) {
            encoder.encodeSerializableValue(JsonObjectSerializer.INSTANCE, element);
        } else if (element instanceof JsonArray) {
            encoder.encodeSerializableValue(JsonArraySerializer.INSTANCE, element);
        } else {
            TypedDispatcher.throwUnsupported();
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }
}
