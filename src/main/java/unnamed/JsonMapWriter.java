/*
 * Each map entry arrives as two writeFlag calls, and isKey alternates between them. The first call
 * keeps the key's text, and the second puts the value under it in the inherited content map.
 */
package unnamed;

/** Encodes a map into a JSON object: even elements are keys, odd ones their values. */
public final class JsonMapWriter extends JsonObjectWriter {
    private String key;
    private boolean isKey = true;

    public JsonMapWriter(JsonParser helper, java.util.function.Consumer<JsonElement> consumer) {
        super(helper, consumer);
    }

    @Override
    public void writeFlag(JsonElement element, String tag) {
        if (isKey) {
            // A key that is not a primitive fails at once. A later key with the same text replaces
            // the earlier value.
            if (!(element instanceof JsonObject2)) {
                throw new SerializationException("Value of type '" + element.getClass().getSimpleName()
                        + "' can't be used in JSON as a key in the map.");
            }
            key = ((JsonObject2) element).getContent();
        } else {
            content.put(key, element);
        }
        // Flips after every call, so a value is always paired with the key written just before it.
        isKey = !isKey;
    }
}
