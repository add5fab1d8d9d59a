/*
 * Singleton serializer for JsonObject2 values under the kotlinx JsonPrimitive serial name, with
 * the STRING kind; only INSTANCE exists.
 */
package unnamed;

/** The serializer of JSON primitives (kotlinx's JsonPrimitiveSerializer). */
public final class JsonObject2Serializer extends JsonTreeElementSerializer {
    public static final JsonObject2Serializer INSTANCE = new JsonObject2Serializer();

    private JsonObject2Serializer() {
        super(JsonObject2.class, "kotlinx.serialization.json.JsonPrimitive", DescriptorKind.STRING);
    }
}
