/*
 * Immutable string primitive: text() and getContent() give the raw characters, and toString gives
 * the quoted, escaped form.
 */
package unnamed;

/** A JSON string built by the procedural selector parser; prints as quoted JSON. */
public final class JsonScalar extends JsonPrimitive implements SelectorText {
    private final String content;

    public JsonScalar(String content) {
        this.content = content;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public boolean isString() {
        return true;
    }

    @Override
    public String text() {
        return content;
    }

    @Override
    public boolean equals(Object other) {
        // Compares by text only against other JsonScalars; hashCode uses the same text, so the two
        // agree.
        return other instanceof JsonScalar && content.equals(((JsonScalar) other).content);
    }

    @Override
    public int hashCode() {
        return content.hashCode();
    }

    @Override
    public String toString() {
        // A content of a"b prints as "a\"b" with its quotes, unlike JsonObject2's unquoted
        // toString.
        return JsonPrimitives.quote(content);
    }
}
