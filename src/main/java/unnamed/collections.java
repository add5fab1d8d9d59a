/*
 * A static helper only; the private constructor prevents instances.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Map building as the alias tables call it (Kotlin's mapOf over pairs). */
public final class collections {
    private collections() {
    }

    /** A map from each pair's first to its second, in the given order; a later key wins. */
    public static Map mapOfPairs(Pair... pairs) {
        // Capacity 2n keeps n entries under the 0.75 load factor, so filling never rehashes.
        LinkedHashMap map = new LinkedHashMap(pairs.length * 2);
        for (Pair pair : pairs) {
            // A repeated key overwrites the value but keeps its first position: (a,1), (b,2),
            // (a,3) gives {a=3, b=2}.
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
