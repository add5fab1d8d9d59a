/*
 * Sorts a list in place with a comparator through List.sort, which is stable. Lists of size 0 or 1
 * are left untouched.
 */
package unnamed;

import java.util.Comparator;
import java.util.List;

/** Kotlin's MutableList.sortWith: a stable in-place sort. */
public final class ListSorting {
    private ListSorting() {
    }

    @SuppressWarnings("unchecked")
    public static void sortWith(List list, Comparator comparator) {
        if (list.size() > 1) {
            list.sort(comparator);
        }
    }
}
