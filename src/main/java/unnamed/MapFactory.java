/*
 * Forwards the varargs Pair values to CollectionUtils.mapOf and returns that map unchanged.
 */
package unnamed;

import java.util.Map;

/** Kotlin's mapOf(vararg pairs), insertion-ordered. */
public final class MapFactory {
    private MapFactory() {
    }

    public static Map of(Pair... pairs) {
        return CollectionUtils.mapOf(pairs);
    }
}
