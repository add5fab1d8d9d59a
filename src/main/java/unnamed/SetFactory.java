/*
 * Builds the set by passing the vararg array straight to ArrayOps.asList and returning what that
 * gives.
 */
package unnamed;

import java.util.Set;

/** Kotlin's setOf(vararg items), insertion-ordered. */
public final class SetFactory {
    private SetFactory() {
    }

    public static Set of(Object... items) {
        return ArrayOps.asList(items);
    }
}
