/*
 * Adds nothing to JsonObject; equality and printing follow its content map.
 */
package unnamed;

/** A JSON object under the name the discovery code builds it by; see JsonObject. */
public class JsonObjectValue extends JsonObject {
    public JsonObjectValue(java.util.Map content) {
        super(content);
    }
}
