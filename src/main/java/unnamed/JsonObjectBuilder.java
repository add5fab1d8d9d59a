/*
 * Implementations supply register; put only forwards to it, with the element before the key, the
 * order JsonBuilders calls it in.
 */
package unnamed;

/** A JSON object being built (buildJsonObject's receiver) under another name; JsonBuilder is one. */
public interface JsonObjectBuilder {
    JsonElement register(JsonElement element, String key);

    /** Puts element under key; the replaced element, or null. */
    default JsonElement put(JsonElement element, String key) {
        return register(element, key);
    }
}
