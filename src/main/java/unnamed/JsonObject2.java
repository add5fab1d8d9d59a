/*
 * Base of the primitive kinds; subclasses supply the text and the string flag. toString returns
 * the raw text, so subclasses that print quotes, such as JsonScalar, override it.
 */
package unnamed;

/**
 * A JSON primitive: a string, number, boolean or null, kept as its text (kotlinx's JsonPrimitive).
 */
public abstract class JsonObject2 extends JsonElement implements JsonValue {
    /** The text: a string's characters unquoted, or a number, true, false or null literally. */
    public abstract String getContent();

    /** True for a JSON string. */
    public abstract boolean isString();

    @Override
    public String toString() {
        return getContent();
    }
}
