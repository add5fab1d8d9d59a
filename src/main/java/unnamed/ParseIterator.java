/*
 * Wraps another Traversable lazily; each iterator() call starts a fresh pass over sequence, so the
 * result can be walked again whenever the source can. Kind 1 is handled inline; any other kind is
 * delegated to FilteringIterator with this object.
 */
package unnamed;

import java.util.Iterator;

/**
 * A lazy sequence over another: kind 1 maps each item through predicate (Kotlin's map); any other
 * kind yields items while predicate gives true (Kotlin's takeWhile).
 */
public final class ParseIterator implements Traversable {
    public final Traversable sequence;
    public final CallbackConsumer predicate;
    public final byte kind;

    public ParseIterator(Traversable sequence, Object function, byte kind) {
        this.sequence = sequence;
        // The cast happens at construction, so a function of the wrong type fails here rather than
        // during iteration.
        this.predicate = (CallbackConsumer) function;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        if (kind != 1) {
            return new FilteringIterator(this);
        }
        Iterator source = sequence.iterator();
        return new Iterator() {
            @Override
            public boolean hasNext() {
                return source.hasNext();
            }

            @Override
            public Object next() {
                // The function runs once per next call, never in hasNext, so the item count stays
                // the source's.
                return predicate.invoke(source.next());
            }
        };
    }
}
