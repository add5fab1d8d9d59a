/*
 * Re-exposes ArrayOps.EMPTY_SET, so code that reads either field gets the same empty set instance.
 */
package unnamed;

import java.util.Set;

/** Kotlin's emptySet() as the compiled code reads it (see ArrayOps.EMPTY_SET). */
public final class SetDefaults {
    public static final Set EMPTY_SET = ArrayOps.EMPTY_SET;

    private SetDefaults() {
    }
}
