/*
 * Builds a raw LinkedHashMap from PairAlias values, using field f as the key and g as the value.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Kotlin's mapOf over PairAlias pairs: insertion order kept, later keys win. */
public final class MapBuilders {
    private MapBuilders() {
    }

    public static Map mapOf(PairAlias... pairs) {
        // The capacity is twice the pair count, so under the default load factor the map does not
        // rehash while it is filled.
        Map map = new LinkedHashMap(pairs.length * 2);
        for (PairAlias pair : pairs) {
            map.put(pair.f, pair.g);
        }
        return map;
    }
}
