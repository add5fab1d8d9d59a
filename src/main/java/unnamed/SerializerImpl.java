/*
 * Gives the shared JsonElementSerializer instance a second holder; both names reach the same
 * object, and nothing here makes another one.
 */
package unnamed;

/**
 * The serializer SerializerProvider hands out, typed Serializer: the JSON element serializer, the
 * one serializer of that type (kotlinx's JsonElement companion returns it).
 */
public final class SerializerImpl {
    public static final JsonElementSerializer INSTANCE = JsonElementSerializer.INSTANCE;

    private SerializerImpl() {
    }
}
