/*
 * Small list helpers that read their arguments without changing them. merge builds and returns a
 * new list.
 */
package unnamed;

import java.util.List;

/** List helpers (firstOrNull). */
public final class ListUtils {
    private ListUtils() {
    }

    /** The first element, null for an empty list. */
    public static Object firstOrNull(List list) {
        return list.isEmpty() ? null : list.get(0);
    }

    /** The elements of first followed by those of second (plus). */
    public static java.util.List merge(List first, List second) {
        // The result is presized to both sizes and is a separate list, so later changes to first
        // or second do not reach it.
        java.util.ArrayList<Object> result = new java.util.ArrayList<>(first.size() + second.size());
        result.addAll(first);
        result.addAll(second);
        return result;
    }

    /** The index of the last element, -1 for an empty list. */
    public static int lastIndex(List list) {
        // No check is needed for an empty list: size 0 gives -1, and size 3 gives 2.
        return list.size() - 1;
    }
}
