/*
 * Adds only the SelectorNode type to JsonObject; content, equality and toString are JsonObject's.
 */
package unnamed;

import java.util.Map;

/** A JSON object under the name the selector parser uses; its text is what the page runtime reads. */
public final class JsonMap extends JsonObject implements SelectorNode {
    public JsonMap(Map content) {
        super(content);
    }
}
