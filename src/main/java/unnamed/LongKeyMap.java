/*
 * Keys are boxed into a HashMap, and setting the same key again replaces its value.
 */
package unnamed;

import java.util.HashMap;

/** Values by long key (Compose's LongObjectMap); set takes the value first, as its callers do. */
public final class LongKeyMap {
    private final HashMap<Long, Object> map = new HashMap<>();

    public void set(Object value, long key) {
        map.put(key, value);
    }

    /** The value at key, or null. */
    public Object lookup(long key) {
        // Null also comes back when null was stored, so lookup cannot tell an absent key from a
        // stored null.
        return map.get(key);
    }
}
