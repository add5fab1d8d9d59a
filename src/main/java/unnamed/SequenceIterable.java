/*
 * An Iterable with two modes. When built from a Traversable, it returns that object's iterator.
 * Otherwise each iterator() call builds a new SequenceIterator from the stored source, index and
 * scope, so iterations do not share position.
 */
package unnamed;

import java.util.Iterator;

public final class SequenceIterable implements Iterable, ReadOnlyCollection {
    public final EnvironmentUtils scope;
    public final int index;
    public final SequenceSource source;

    public SequenceIterable(SequenceSource source, int index, SequenceState scopeParam, EnvironmentUtils scope) {
        this.source = source;
        this.index = index;
        this.scope = scope;
        this.sequence = null;
    }

    /** Any other sequence, iterated as it is (Kotlin's Sequence.asIterable). */
    public final Traversable sequence;

    public SequenceIterable(Traversable sequence) {
        this.source = null;
        this.index = 0;
        this.scope = null;
        this.sequence = sequence;
    }

    @Override
    public final Iterator iterator() {
        // A non-null sequence field marks the wrapping mode; the other constructor always leaves
        // it null.
        if (sequence != null) return sequence.iterator();
        EnvironmentUtils scope = this.scope;
        SequenceSource source = this.source;
        int index = this.index;
        return new SequenceIterator(source, index, null, scope);
    }
}
