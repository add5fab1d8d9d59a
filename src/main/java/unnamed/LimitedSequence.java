/*
 * Wraps a source Traversable with a fixed bound of 128. limit(n) returns EmptyTraversable when n
 * is at least 128, and otherwise a SubTraversable over source from n to 128, so limit(100) spans
 * 100 to 128. Iteration goes through LimitedSequenceIterator.
 */
package unnamed;

import java.util.Iterator;

public final class LimitedSequence implements Traversable, SliceableSequence {
    public final Traversable source;

    public LimitedSequence(Traversable source) {
        this.source = source;
    }

    @Override
    public final Traversable limit(final int n) {
        final int size = 128;
        if (n >= size) {
            return EmptyTraversable.INSTANCE;
        }
        return new SubTraversable(this.source, n, size);
    }

    @Override
    public final Iterator iterator() {
        return new LimitedSequenceIterator(this);
    }

    @Override
    public final Traversable take() {
        return this;
    }
}
