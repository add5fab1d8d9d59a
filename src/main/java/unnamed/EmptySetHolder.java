/*
 * Holds the shared empty set under EMPTY, read from EmptySets.EMPTY when this class initializes.
 */
package unnamed;

import java.util.Set;

/** Kotlin's emptySet() under the name the selection actions use; the same object as EmptySets.EMPTY. */
public final class EmptySetHolder {
    public static final Set EMPTY = EmptySets.EMPTY;

    private EmptySetHolder() {
    }
}
