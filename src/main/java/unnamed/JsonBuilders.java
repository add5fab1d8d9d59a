/*
 * Wraps a String or Boolean as a JSON primitive through JsonValues and stores it under key. Note
 * that put takes the element before the key.
 */
package unnamed;

/** Puts into a JSON object being built (kotlinx.serialization's JsonObjectBuilder.put overloads). */
public final class JsonBuilders {
    private JsonBuilders() {
    }

    public static JsonElement putString(JsonObjectBuilder builder, String key, String value) {
        return builder.put(JsonValues.string(value), key);
    }

    public static JsonElement putBoolean(JsonObjectBuilder builder, String key, Boolean value) {
        return builder.put(JsonValues.ofBoolean(value), key);
    }
}
