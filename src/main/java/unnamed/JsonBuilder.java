/*
 * Collects key/element pairs in insertion order and wraps the map in a JsonObject. register throws
 * NullPointerException on a null key or element and returns the element the key held before, or
 * null.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class JsonBuilder implements JsonObjectBuilder {
    public final LinkedHashMap entries = new LinkedHashMap();

    public final JsonObject snapshot() {
        return new JsonObject(entries);
    }

    public final JsonElement register(JsonElement element, String key) {
        key.getClass();
        element.getClass();
        return (JsonElement)entries.put(key, element);
    }

    /** The object built so far (buildJsonObject's result). */
    public final JsonObject build() {
        return snapshot();
    }
}
