/*
 * Built once from a LazyListBuilder, it walks the intervals in order, giving each item a running
 * global index, and records each item's key in a positional array and, when non-null, in a
 * key-to-index map. Both lookups answer from that one snapshot, so items added to the builder
 * afterwards are not seen.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Maps the keys a lazy list's items were given to their indices (LazyLayoutKeyIndexMap). */
public final class KeyIndexMap {
    private final Map<Object, Integer> indices = new HashMap<>();
    private final Object[] keys;

    public KeyIndexMap(LazyListBuilder content) {
        keys = new Object[content.itemCount];
        int index = 0;
        for (LazyListBuilder.Interval interval : content.intervals) {
            for (int local = 0; local < interval.count; local++, index++) {
                Object key = LazyListBuilder.keyOf(interval, local);
                keys[index] = key;
                if (key != null) {
                    // A key given to two items keeps the later index, since put overwrites the
                    // earlier one.
                    indices.put(key, index);
                }
            }
        }
    }

    /** The index of the item with this key, or -1. */
    public int getIndex(Object key) {
        Integer index = indices.get(key);
        return index != null ? index : -1;
    }

    /** The key given to the item at index, or null when it was given none. */
    public Object getKey(int index) {
        return index >= 0 && index < keys.length ? keys[index] : null;
    }
}
