/*
 * Two setOf overloads. The array form copies into a LinkedHashSet and wraps it read-only, and the
 * single-element form uses Collections.singleton.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** Kotlin's setOf: read-only sets that keep the order the elements were given in. */
public final class SetUtils {
    private SetUtils() {
    }

    /** Duplicates keep their first position; no elements give the empty set. */
    public static Set setOf(Object[] elements) {
        // An empty array returns the shared EmptySetValue instead of allocating, so setOf(new
        // Object[0]) is always that one instance.
        if (elements.length == 0) {
            return EmptySetValue.INSTANCE;
        }
        return Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(elements)));
    }

    public static Set setOf(Object element) {
        return Collections.singleton(element);
    }
}
