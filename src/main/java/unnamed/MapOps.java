/*
 * Thin forwards to CollectionUtils, plus a helper that computes a capacity for presizing a
 * HashMap.
 */
package unnamed;

import java.util.Map;

/** Kotlin's map helpers under the name the filter code uses. */
public final class MapOps {
    private MapOps() {
    }

    public static Map mapOf(Pair... pairs) {
        return CollectionUtils.mapOf(pairs);
    }

    /** The value for key; a missing key is an error, as Kotlin's getValue. */
    public static Object getValue(Object key, Map map) {
        return CollectionUtils.getValue(key, map);
    }

    /** The HashMap capacity that holds expectedSize entries without rehashing. */
    public static int mapCapacity(int expectedSize) {
        // Negative sizes are returned unchanged; for example, -1 gives -1.
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            // Small sizes get one extra slot; for example, 2 gives 3.
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            // Divides by the 0.75 load factor and adds one; for example, 12 gives 12 / 0.75 + 1 =
            // 17.
            return (int) (expectedSize / 0.75f + 1.0f);
        }
        // At 2^30 and above the result is clamped, so the division cannot overflow int.
        return Integer.MAX_VALUE;
    }
}
