/*
 * Same as new JsonScalar(value); unlike JsonPrimitives.ofString, a null value is not turned into
 * JsonNull.
 */
package unnamed;

/** JsonPrimitive(String) for the selector parser. */
public final class JsonScalars {
    private JsonScalars() {
    }

    public static JsonScalar of(String value) {
        return new JsonScalar(value);
    }
}
