/*
 * Stores values under boxed int keys in a HashMap, and set replaces any earlier value for the key.
 * get returns null both for a missing key and for a stored null.
 */
package unnamed;

import java.util.HashMap;

/** A map from int keys to values (MutableIntObjectMap). */
public class IntMap {
    private final HashMap<Integer, Object> values = new HashMap<>();

    public Object get(int key) {
        return values.get(key);
    }

    public void set(int key, Object value) {
        values.put(key, value);
    }
}
