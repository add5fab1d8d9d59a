/*
 * Walks a list by position and goes through the list's own get, set, add and remove, so changes
 * land in the backing store. index is the position next() will read. remove and set act on the
 * position recorded by the most recent next or previous.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * The list iterator of the list views over ObjectList (kind 0) and MutableVector (kind 1): it
 * walks the view itself, so removals and insertions go through the view to its store.
 */
public final class ListCursor implements ListIterator {
    public final List list;
    public int index;
    public final byte kind;
    // the index next or previous returned last, -1 after add or remove
    private int lastIndex = -1;

    public ListCursor(List list, int index, byte kind) {
        this.list = list;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return index < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        lastIndex = index;
        return list.get(index++);
    }

    @Override
    public boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // previous steps back before reading, so a next followed by a previous returns the same
        // element twice.
        lastIndex = --index;
        return list.get(index);
    }

    @Override
    public int nextIndex() {
        return index;
    }

    @Override
    public int previousIndex() {
        return index - 1;
    }

    @Override
    public void remove() {
        if (lastIndex < 0) {
            throw new IllegalStateException();
        }
        list.remove(lastIndex);
        // Removing shifts later elements left, so index moves to the removed slot; after next
        // returned position 2 (index 3), remove sets index to 2.
        index = lastIndex;
        lastIndex = -1;
    }

    @Override
    public void set(Object element) {
        if (lastIndex < 0) {
            throw new IllegalStateException();
        }
        list.set(lastIndex, element);
    }

    @Override
    public void add(Object element) {
        // Inserts before the cursor and steps past the new element, so next still returns the
        // element that followed.
        list.add(index++, element);
        lastIndex = -1;
    }
}
