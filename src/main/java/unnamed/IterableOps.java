/*
 * Static entry point for Iterable helpers, here only toSet.
 */
package unnamed;

import java.util.Set;

/** Kotlin's Iterable extensions under this name. */
public final class IterableOps {
    private IterableOps() {
    }

    /** The items as a set, in iteration order. */
    public static Set toSet(Iterable items) {
        // Delegates to CollectionUtils.toSet, which keeps iteration order.
        return CollectionUtils.toSet(items);
    }
}
