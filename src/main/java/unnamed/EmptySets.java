/*
 * Exposes ArrayOps.EMPTY_SET as EMPTY and holds nothing else.
 */
package unnamed;

import java.util.Set;

/** Kotlin's emptySet(); the same object as ArrayOps.EMPTY_SET. */
public final class EmptySets {
    public static final Set EMPTY = ArrayOps.EMPTY_SET;

    private EmptySets() {
    }
}
