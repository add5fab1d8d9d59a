/*
 * Singleton serializer for JsonArray trees, under the kotlinx serial name with the LIST kind; the
 * private constructor keeps INSTANCE the only one.
 */
package unnamed;

/** The serializer of JSON arrays (kotlinx's JsonArraySerializer). */
public final class JsonArraySerializer extends JsonTreeElementSerializer {
    public static final JsonArraySerializer INSTANCE = new JsonArraySerializer();

    private JsonArraySerializer() {
        super(JsonArray.class, "kotlinx.serialization.json.JsonArray", StructureKind.LIST);
    }
}
