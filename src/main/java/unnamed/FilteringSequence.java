/*
 * A lazy filtering view over another sequence: nothing is tested until iteration, and each
 * iterator() call makes a fresh FilteringIterator, so the view can be walked more than once if the
 * source allows.
 */
package unnamed;

import java.util.Iterator;

/** The items of sequence for which predicate gives sendWhen (Kotlin's filter and filterNot). */
public final class FilteringSequence implements Traversable {
    public final Traversable sequence;
    public final boolean sendWhen;
    public final CallbackConsumer predicate;

    public FilteringSequence(Traversable sequence, boolean sendWhen, Object predicate) {
        this.sequence = sequence;
        this.sendWhen = sendWhen;
        // predicate must be a CallbackConsumer, or this cast throws during construction.
        this.predicate = (CallbackConsumer) predicate;
    }

    @Override
    public Iterator iterator() {
        return new FilteringIterator(this);
    }
}
