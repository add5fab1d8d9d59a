/*
 * Static helper that makes an EntriesIterator over a list.
 */
package unnamed;

/** Iterator helper of the name lookups. */
public final class Iterators {
    private Iterators() {
    }

    /** Iterates list; owner is the loop's receiver (the same list). */
    public static EntriesIterator of(java.util.List<?> owner, java.util.List<?> list) {
        // The iterator is built from list alone.
        return new EntriesIterator(list);
    }
}
