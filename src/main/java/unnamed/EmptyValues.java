/*
 * Collects shared empty values under one class; each field points at an existing shared object,
 * and the private constructor keeps the class from being instantiated.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/** Shared empty values under the names their callers use: an empty set and map, and the composer's empty slot. */
public final class EmptyValues {
    public static final Set SET = Collections.emptySet();
    /** No alignment lines (the same empty map as Alignment.EMPTY). */
    public static final Map NONE = Alignment.EMPTY;
    /** The composer's empty slot marker (Empty.DEFAULT). */
    public static final Empty EMPTY = Empty.DEFAULT;

    private EmptyValues() {
    }
}
