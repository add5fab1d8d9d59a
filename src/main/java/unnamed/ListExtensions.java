/*
 * First and last lookups by index: last throws on an empty list, while the null variants return
 * null instead.
 */
package unnamed;

import java.util.List;
import java.util.NoSuchElementException;

/** Kotlin's first/last list extensions. */
public final class ListExtensions {
    private ListExtensions() {
    }

    public static Object last(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        // With the empty case rejected above, size - 1 is at least 0.
        return list.get(list.size() - 1);
    }

    public static Object firstOrNull(List list) {
        return list.isEmpty() ? null : list.get(0);
    }

    public static Object lastOrNull(List list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }
}
