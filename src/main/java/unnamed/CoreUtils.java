/*
 * Thin forwarders to Equality: objectEquals and collectIndices pass their arguments unchanged and
 * return exactly what the Equality methods of the same names return.
 */
package unnamed;

import java.util.List;

/** Kotlin's Intrinsics.areEqual and the change applier's trace builder under the names some files use. */
public final class CoreUtils {
    private CoreUtils() {
    }

    public static boolean objectEquals(Object first, Object second) {
        return Equality.objectEquals(first, second);
    }

    public static List collectIndices(LocationTracker tracker, Integer offset, int group, Integer parent) {
        return Equality.collectIndices(tracker, offset, group, parent);
    }
}
