/*
 * Three standalone helpers over lists and iterables: membership with null-aware equality, last
 * element or null, and concatenation into a new list.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

/** Kotlin's collection helpers. */
public final class CollectionExtensions {
    private CollectionExtensions() {
    }

    /** Iterable.contains(element). */
    public static boolean i0(Object element, Iterable iterable) {
        // A Collection answers through its own contains; any other iterable is walked with equals,
        // where null matches only null.
        if (iterable instanceof Collection) {
            return ((Collection) iterable).contains(element);
        }
        for (Object item : iterable) {
            if (item == null ? element == null : item.equals(element)) {
                return true;
            }
        }
        return false;
    }

    /** List.lastOrNull(). */
    public static Object w0(List list) {
        // An empty list gives null, and so does a null last element.
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    /** Kotlin's Collection.plus(Iterable): a new list of both, in order. */
    public static java.util.List z0(java.util.Collection first, Iterable second) {
        java.util.ArrayList result = new java.util.ArrayList(first);
        for (Object element : second) {
            result.add(element);
        }
        return result;
    }
}
