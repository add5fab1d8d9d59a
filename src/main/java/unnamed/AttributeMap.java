/*
 * Insertion-ordered map of extras; createHandle iterates it in that order, so a later value wins
 * over an earlier one.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Extra values keyed by AttributeKey (AndroidX's CreationExtras), handed to a view-model factory. */
public abstract class AttributeMap {
    public final Map<AttributeKey, Object> attributes = new LinkedHashMap<>();

    public abstract Object get(AttributeKey key);
}
