/*
 * The same JsonElementSerializer.INSTANCE under another class name; no separate serializer is
 * created.
 */
package unnamed;

/** The JSON element serializer under the name the trusted validators use. */
public final class JsonNodeSerializer {
    public static final JsonElementSerializer INSTANCE = JsonElementSerializer.INSTANCE;

    private JsonNodeSerializer() {
    }
}
