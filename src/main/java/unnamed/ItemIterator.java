/*
 * Wraps a list iterator so that callers can walk forwards and backwards but cannot change the
 * list. Every reading call passes straight through to the delegate, and every mutating call
 * throws.
 */
package unnamed;

import java.util.ListIterator;

/** The list iterator of an ItemList (the MQTT client's ImmutableListIterator): read-only, over another list iterator. */
public final class ItemIterator implements ListIterator {
    /**
     * The position lives only in the delegate, so advancing the delegate elsewhere moves this
     * iterator too.
     */
    private final ListIterator delegate;

    public ItemIterator(ListIterator delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public Object next() {
        return delegate.next();
    }

    @Override
    public boolean hasPrevious() {
        return delegate.hasPrevious();
    }

    @Override
    public Object previous() {
        return delegate.previous();
    }

    @Override
    public int nextIndex() {
        return delegate.nextIndex();
    }

    @Override
    public int previousIndex() {
        return delegate.previousIndex();
    }

    @Override
    public void remove() {
        // Throws before touching the delegate, so a refused remove, set or add leaves both the
        // list and the position as they were.
        throw new UnsupportedOperationException("immutable list");
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException("immutable list");
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException("immutable list");
    }
}
