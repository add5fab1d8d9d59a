/*
 * Kotlin-style list helpers: an in-place sort with a comparator, and the first element with or
 * without a null fallback when the list is empty.
 */
package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.NoSuchElementException;

/** List helpers (Kotlin's collections extensions) under the name several files call them by. */
public final class ListOps {
    private ListOps() {
    }

    /** Sorts the list in place; lists of fewer than two elements are left as they are. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void sortWith(List list, Comparator comparator) {
        if (list.size() > 1) {
            // Collections.sort is stable, so equal elements keep their relative order.
            Collections.sort(list, comparator);
        }
    }

    public static Object firstOrNull(List list) {
        // An empty list gives null, and so does a null first element, so the two cases look the
        // same.
        return list.isEmpty() ? null : list.get(0);
    }

    /** The first element; an empty list fails as Kotlin's first() does. */
    public static Object elementOf(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }
}
