/*
 * Backed by a HashMap, so keys match by equals and hashCode. get returns null for a missing key
 * and for a key stored with null; contains tells the two apart. set accepts any key object.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The values a modifier-local provider node provides, by key (ModifierLocalMap); subclasses answer
 * for fixed keys (SingleLocalMap, BackwardsCompatLocalMap).
 */
public class ModifierLocalMap {
    private final Map<Object, Object> values = new HashMap<>();

    public boolean contains(LocalKey key) {
        return values.containsKey(key);
    }

    public Object get(LocalKey key) {
        return values.get(key);
    }

    public void set(Object key, Object value) {
        values.put(key, value);
    }
}
