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
}
