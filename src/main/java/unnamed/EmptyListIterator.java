/*
 * A list iterator that always stands at position 0 of an empty list: both directions report
 * nothing, and every change is refused.
 */
package unnamed;

import java.util.NoSuchElementException;

/** The iterator of an empty list: nothing before, nothing after. */
public final class EmptyListIterator implements ListIteratorBase {
    public static final EmptyListIterator INSTANCE = new EmptyListIterator();

    private EmptyListIterator() {
    }

    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        // hasNext is always false, so calling next without checking it fails here.
        throw new NoSuchElementException();
    }

    @Override
    public boolean hasPrevious() {
        return false;
    }

    @Override
    public Object previous() {
        throw new NoSuchElementException();
    }

    @Override
    public int nextIndex() {
        // At the start of an empty list nextIndex is 0 and previousIndex is -1, as the
        // list-iterator contract requires.
        return 0;
    }

    @Override
    public int previousIndex() {
        return -1;
    }

    @Override
    public void remove() {
        // remove, set and add all throw, so the shared instance never changes.
        throw new UnsupportedOperationException();
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException();
    }
}
