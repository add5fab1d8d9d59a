/*
 * Factories mapping Java values to JSON primitives. null always becomes JsonNull.INSTANCE.
 * Otherwise a NamedFlag holds the value, with true as its second argument for strings and false
 * for numbers and booleans.
 */
package unnamed;

/** Factories of JSON primitives (kotlinx's JsonPrimitive(...) functions). */
public final class JsonPrimitives {
    private JsonPrimitives() {
    }

    /** A JSON string, or JsonNull for null. */
    public static JsonPrimitive ofString(String value) {
        // ofString(null) gives the JSON null literal, not a string with the text null.
        return value == null ? JsonNull.INSTANCE : new NamedFlag(value, true, null);
    }

    public static JsonPrimitive of(String value) {
        return ofString(value);
    }

    /** A JSON number, or JsonNull for null. */
    public static JsonPrimitive ofNumber(Number value) {
        return value == null ? JsonNull.INSTANCE : new NamedFlag(value, false, null);
    }

    /**
     * The cast selects the Number overload; without it, the call would resolve back to this method
     * and recurse.
     */
    public static JsonPrimitive ofNumber(int value) {
        return ofNumber((Number) value);
    }

    public static JsonPrimitive ofNumber(long value) {
        return ofNumber((Number) value);
    }

    public static JsonPrimitive of(Number value) {
        return ofNumber(value);
    }

    public static JsonPrimitive of(int value) {
        return ofNumber((Number) value);
    }

    /** A JSON true or false, or JsonNull for null. */
    public static JsonPrimitive ofBoolean(Boolean value) {
        // A boolean shares the number form: a NamedFlag whose second argument is false.
        return value == null ? JsonNull.INSTANCE : new NamedFlag(value, false, null);
    }

    public static JsonPrimitive ofBoolean(boolean value) {
        return ofBoolean(Boolean.valueOf(value));
    }

    /** value as a quoted JSON string literal. */
    public static String quote(String value) {
        // Uses the same escaping that JsonObject.toString applies to keys, so keys and strings
        // quote the same way.
        StringBuilder sb = new StringBuilder();
        JsonStringOps.a(sb, value);
        return sb.toString();
    }
}
