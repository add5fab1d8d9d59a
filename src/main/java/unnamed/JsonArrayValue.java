/*
 * Adds nothing to JsonArray; equality and printing follow its content list.
 */
package unnamed;

/** A JSON array under the name the discovery code builds it by; see JsonArray. */
public class JsonArrayValue extends JsonArray {
    public JsonArrayValue(java.util.List content) {
        super(content);
    }
}
