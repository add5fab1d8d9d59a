/*
 * Lazy iterator over a source sequence that yields the items passing a predicate, in one of two
 * modes set by the constructor. Kind 0 skips items whose predicate result differs from sendWhen.
 * Kind 1 yields items only while the predicate holds, and ends at the first item that fails.
 * hasNext and next share a one-item lookahead held in nextValue and state, so hasNext can be
 * called repeatedly without consuming items.
 */
package unnamed;

import java.util.Iterator;

public final class FilteringIterator implements Iterator, ReadOnlyCollection {
    public final Traversable source;
    public final Iterator iterator;
    public final byte kind;
    public Object nextValue;
    // -1: not computed yet, 0: no more elements, 1: next value ready
    public int state;

    public FilteringIterator(FilteringSequence source) {
        this.kind = 0;
        this.source = source;
        this.iterator = source.sequence.iterator();
        this.state = -1;
    }

    public FilteringIterator(ParseIterator source) {
        this.kind = 1;
        this.source = source;
        this.iterator = source.sequence.iterator();
        this.state = -1;
    }

    /**
     * Casts source to FilteringSequence, so it only works for kind 0. It scans forward until an
     * item matches or the underlying iterator runs out.
     */
    public final void computeNext() {
        FilteringSequence filterSource = (FilteringSequence)this.source;

        while(this.iterator.hasNext()) {
            Object item = this.iterator.next();
            if(((Boolean)filterSource.predicate.invoke(item)).booleanValue() == filterSource.sendWhen) {
                this.nextValue = item;
                this.state = 1;
                return;
            }
        }

        this.state = 0;
    }

    /**
     * Examines exactly one item. With items 1, 2, 5, 3 and a predicate of less than 4, it yields 1
     * and 2; then 5 fails and state becomes 0, so 3 is never reached.
     */
    public final void computeNextInverted() {
        if(this.iterator.hasNext()) {
            Object item = this.iterator.next();
            if(((Boolean)((ParseIterator)this.source).predicate.invoke(item)).booleanValue()) {
                this.state = 1;
                this.nextValue = item;
                return;
            }
        }

        this.state = 0;
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                if(this.state == -1) {
                    this.computeNext();
                }

                // Nothing resets state from 0, so once the iterator is exhausted it stays
                // exhausted.
                return this.state == 1;
            default:
                if(this.state == -1) {
                    this.computeNextInverted();
                }

                return this.state == 1;
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0: {
                if(this.state == -1) {
                    this.computeNext();
                }

                Object value;
                if(this.state != 0) {
                    value = this.nextValue;
                    // Clearing the slot and setting state back to -1 makes the next call compute a
                    // fresh lookahead.
                    this.nextValue = null;
                    this.state = -1;
                } else {
                    TypedDispatcher.noSuchElement();
                    value = null;
                }

                return value;
            }
            default: {
                if(this.state == -1) {
                    this.computeNextInverted();
                }

                Object value;
                if(this.state != 0) {
                    value = this.nextValue;
                    this.nextValue = null;
                    this.state = -1;
                } else {
                    TypedDispatcher.noSuchElement();
                    value = null;
                }

                return value;
            }
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
