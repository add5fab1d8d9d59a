/*
 * Builds a lazy Traversable whose meaning kind fixes: for kind 0 seed is the source sequence and
 * step the key function, while kind 1 hands iteration to SourceIterator. Each iterator() call
 * starts afresh, so the set of seen keys belongs to one pass only.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A lazy sequence chosen by kind. Kind 0 yields the elements of the sequence in seed whose key,
 * given by step, was not seen before (Kotlin's distinctBy). Kind 1 yields seed's value, then step
 * applied to the previous value, until a null (Kotlin's generateSequence).
 */
public final class ParseNode implements Traversable {
    public final byte kind;
    public final Object step;
    public final Object seed;

    public ParseNode(byte kind, Object step, Object seed) {
        this.kind = kind;
        this.step = step;
        this.seed = seed;
    }

    @Override
    public Iterator iterator() {
        if (kind == 1) {
            return new SourceIterator(this);
        }
        Iterator source = ((Traversable) seed).iterator();
        CallbackConsumer keyOf = (CallbackConsumer) step;
        return new Iterator() {
            // Keys are compared by equals and hashCode; a null key counts once like any other.
            private final HashSet<Object> seen = new HashSet<>();
            private Object nextValue;
            private boolean ready;

            @Override
            public boolean hasNext() {
                // Looks ahead until an element with a new key appears; once ready is set, further
                // hasNext calls do not advance. With source "a", "ab", "b" and the first character
                // as key, it yields "a" and "b", skipping "ab".
                while (!ready && source.hasNext()) {
                    Object candidate = source.next();
                    if (seen.add(keyOf.invoke(candidate))) {
                        nextValue = candidate;
                        ready = true;
                    }
                }
                return ready;
            }

            @Override
            public Object next() {
                // next works without a prior hasNext and throws NoSuchElementException at the end
                // of the source.
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                // Clearing ready makes the next hasNext fetch a new element.
                ready = false;
                return nextValue;
            }
        };
    }
}
