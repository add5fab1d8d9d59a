/*
 * Builds collections without touching the input: singleton is immutable, and toList always gives a
 * fresh mutable ArrayList.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/** Kotlin collection helpers (setOf, toList, collectionSizeOrDefault). */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static <T> Set<T> singleton(T element) {
        return Collections.singleton(element);
    }

    public static <T> List<T> toList(Iterable<? extends T> items) {
        List<T> list = new ArrayList<>();
        for (T item : items) {
            list.add(item);
        }
        return list;
    }

    /** The size of a collection, or fallback for any other iterable. */
    public static int sizeOrDefault(Iterable<?> items, int fallback) {
        // A list of 5 gives 5; an iterable that is not a Collection gives fallback, say 10, and is
        // not walked.
        return items instanceof Collection ? ((Collection<?>) items).size() : fallback;
    }
}
