/*
 * Walks a list from index 0 by calling get, rereading the size on each check.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/** An iterator over a read-only list by index (the iterator of Kotlin's AbstractList). */
public final class EntriesIterator implements Iterator<Object>, EntryIterator {
    private final List<?> list;
    private int index;

    public EntriesIterator(List<?> list) {
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        // The size is read every time, so items added during the walk are visited too.
        return index < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Returns the item at the current index, then moves on by one.
        return list.get(index++);
    }
}
