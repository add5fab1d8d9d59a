/*
 * Returns a collection's size as a capacity hint, or the caller's default for any other iterable;
 * the other three methods are aliases of it.
 */
package unnamed;

import java.util.Collection;

/** Kotlin's collectionSizeOrDefault: a capacity hint for a list built from an iterable. */
public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        // A null iterable fails instanceof and gets defaultSize. A three-item ArrayList gives 3,
        // and a lazy Iterable with defaultSize 10 gives 10.
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int sizeHint(Iterable iterable, int defaultSize) {
        return collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int c0(Iterable iterable, int defaultSize) {
        return collectionSizeOrDefault(iterable, defaultSize);
    }
}
