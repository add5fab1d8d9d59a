/*
 * Two static helpers for the parser: wrapping an iterable's iterator in a ResourceIterator, and
 * joining two strings so that a null left side is written as "null".
 */
package unnamed;

/** Small runtime helpers of the filter parser. */
public final class RuntimeSupport {
    private RuntimeSupport() {
    }

    /** An iterator over items; owner is the collection the iteration belongs to (the same list). */
    public static ResourceIterator iteratorOf(Object owner, Iterable items) {
        return new ResourceIterator(items.iterator());
    }

    /** a + b, where a null side reads "null" (Kotlin's String.plus). */
    public static String stringPlus(String a, String b) {
        return String.valueOf(a) + b;
    }
}
