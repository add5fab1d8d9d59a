/*
 * Static pass-throughs to JsonPrimitives under other names; ofString and string both delegate to
 * JsonPrimitives.ofString, and the private constructor prevents instances.
 */
package unnamed;

/** JSON primitives under the names the discovery builders use (see JsonPrimitives). */
public final class JsonValues {
    private JsonValues() {
    }

    public static JsonPrimitive ofBoolean(Boolean value) {
        return JsonPrimitives.ofBoolean(value);
    }

    public static JsonPrimitive ofString(String value) {
        return JsonPrimitives.ofString(value);
    }

    public static JsonPrimitive string(String value) {
        return JsonPrimitives.ofString(value);
    }

    public static JsonPrimitive number(int value) {
        return JsonPrimitives.ofNumber(value);
    }
}
