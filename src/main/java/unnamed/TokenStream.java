/*
 * Lazy drop: the skipping happens on every iterator() call, on a fresh iterator from the source.
 */
package unnamed;

import java.util.Iterator;

/** A sequence without its first count items (Kotlin's drop). */
public final class TokenStream implements Traversable {
    public final Traversable source;
    public final int count;

    public TokenStream(Traversable source, int count) {
        // Zero means nothing is skipped; a negative count is refused when the stream is built.
        if (count < 0) {
            throw new IllegalArgumentException("Requested element count " + count + " is less than zero.");
        }
        this.source = source;
        this.count = count;
    }

    @Override
    public Iterator iterator() {
        Iterator iterator = source.iterator();
        // Stops early when the source runs out. For example, count 5 over 3 items returns an empty
        // iterator, not an error.
        for (int skipped = 0; skipped < count && iterator.hasNext(); skipped++) {
            iterator.next();
        }
        return iterator;
    }
}
