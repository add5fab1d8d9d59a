/*
 * Builds a JsonTreeDecoder over a single JSON object, then decodes from it with a given
 * deserializer.
 */
package unnamed;

/**
 * Decodes one value from a JSON object whose discriminator key names its class (kotlinx's
 * readPolymorphicJson): a JsonTreeDecoder for the object, the discriminator skipped as an element.
 */
public final class TreeDecoder extends JsonTreeDecoder {
    public TreeDecoder(JsonParser json, JsonObjectRef tree, TypeDescriptor descriptor, String discriminator, TypeDescriptor polyDescriptor) {
        // tree must be a JsonObject and polyDescriptor a SerialDescriptor, or the casts throw.
        super(json, (JsonObject) tree, (SerialDescriptor) polyDescriptor, discriminator, 0);
    }

    public Object decode(KSerializer deserializer) {
        return decodeSerializableValue(deserializer);
    }
}
