/*
 * Collects encoded fields under their element names and returns a JsonObject over the same map.
 * JsonMapWriter also writes into content directly.
 */
package unnamed;

import java.util.LinkedHashMap;

/** Encodes a class into a JSON object, element names as keys. */
public class JsonObjectWriter extends ParentWriter {
    /**
     * LinkedHashMap keeps the fields in write order, which JsonObject.toString prints; a repeated
     * name overwrites the value in place.
     */
    protected final LinkedHashMap<String, JsonElement> content = new LinkedHashMap<>();

    public JsonObjectWriter(JsonParser helper, java.util.function.Consumer<JsonElement> consumer) {
        super(helper, consumer);
    }

    @Override
    public void writeFlag(JsonElement element, String key) {
        content.put(key, element);
    }

    @Override
    public JsonElement current() {
        return new JsonObject(content);
    }
}
