/*
 * Copies the given strings into a plain ArrayList, adding no behaviour.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/** The group values of a ParsedSelector. */
public final class PartList extends ArrayList<String> {
    public PartList(Collection<String> parts) {
        super(parts);
    }
}
