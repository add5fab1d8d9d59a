/*
 * Static helpers for membership checks and for failing on empty collections.
 */
package unnamed;

import java.util.Collection;

/** Kotlin's `element in collection`, null-safe on the element. */
public final class ElementChecks {
    private ElementChecks() {
    }

    public static boolean isIn(Object element, Collection collection) {
        // A null element is passed straight to contains; a null collection throws
        // NullPointerException.
        return collection.contains(element);
    }

    /** Kotlin's first()/last() on an empty collection. */
    public static void fail(String message) {
        // Always throws and never returns normally.
        throw new java.util.NoSuchElementException(message);
    }
}
