/*
 * Adds nothing to JsonArray; the final class only gives the selector parser its own type.
 */
package unnamed;

import java.util.List;

/** A JSON array under the name the selector parser uses (one procedural step). */
public final class JsonList extends JsonArray {
    public JsonList(List content) {
        super(content);
    }
}
