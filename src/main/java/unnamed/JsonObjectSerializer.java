/*
 * Singleton serializer for JsonObject trees under the kotlinx serial name, with the MAP kind; only
 * INSTANCE exists.
 */
package unnamed;

/** The serializer of JSON objects (kotlinx's JsonObjectSerializer). */
public final class JsonObjectSerializer extends JsonTreeElementSerializer {
    public static final JsonObjectSerializer INSTANCE = new JsonObjectSerializer();

    private JsonObjectSerializer() {
        super(JsonObject.class, "kotlinx.serialization.json.JsonObject", DescriptorKind.MAP);
    }
}
