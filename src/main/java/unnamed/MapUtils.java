/*
 * Fills a new LinkedHashMap from each Pair's first and second; a repeated key takes the later
 * value but keeps the position where it first appeared.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** mapOf over pairs, keeping their order. */
public final class MapUtils {
    private MapUtils() {
    }

    public static Map mapOf(Pair... pairs) {
        LinkedHashMap<Object, Object> map = new LinkedHashMap<>();
        for (Pair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
