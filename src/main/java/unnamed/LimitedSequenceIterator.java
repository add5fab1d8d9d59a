/*
 * Caps iteration at 128 items by counting left down on each next; hasNext turns false at zero even
 * when the source has more.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Walks a LimitedSequence: the source's items, at most 128 of them. */
public final class LimitedSequenceIterator implements Iterator {
    public int left = 128;
    public final Iterator iterator;

    public LimitedSequenceIterator(LimitedSequence sequence) {
        this.iterator = sequence.source.iterator();
    }

    @Override
    public boolean hasNext() {
        return left > 0 && iterator.hasNext();
    }

    @Override
    public Object next() {
        // Checked before touching the source, so the 129th call throws without consuming a source
        // item.
        if (left == 0) {
            throw new NoSuchElementException();
        }
        left--;
        return iterator.next();
    }
}
