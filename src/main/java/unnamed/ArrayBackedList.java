/*
 * Presents either a slice of an Object[] or a single element as a read-only list: kind picks how
 * get reads data, and start and end bound the indices. size is end minus start, get checks indices
 * against it, and iterators are SequenceIterator instances given this list, an absolute start
 * position and the kind. snapshot returns the list itself.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.ListIterator;

/**
 * An immutable list over a range of an Object[] (kind 0: data is the array, startIndex to
 * endIndex), or of one element (kind 1: data is the element).
 */
public final class ArrayBackedList extends AbstractList implements ImmutableListBase {
    public final byte kind;
    public final Object data;
    private final int start;
    private final int end;

    public ArrayBackedList(Object[] array, int start, int end) {
        this.kind = 0;
        this.data = array;
        this.start = start;
        this.end = end;
    }

    public ArrayBackedList(Object element) {
        this.kind = 1;
        this.data = element;
        this.start = 0;
        this.end = 1;
    }

    public int startIndex() {
        return start;
    }

    public int endIndex() {
        return end;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= size()) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size());
        }
        // Index 2 of a slice starting at 5 reads array[7]; for a single element, the only valid
        // index is 0 and it returns data.
        return kind == 0 ? ((Object[]) data)[start + index] : data;
    }

    @Override
    public int size() {
        return end - start;
    }

    @Override
    public Iterator iterator() {
        return immutableIterator();
    }

    @Override
    public ListIterator listIterator(int index) {
        // The position passed is absolute within the array, so listIterator(1) on a slice from 5
        // starts the iterator at 6.
        return new SequenceIterator(this, start + index, kind);
    }

    @Override
    public ImmutableIterator immutableIterator() {
        return new SequenceIterator(this, start, kind);
    }

    @Override
    public ImmutableListBase snapshot() {
        return this;
    }

    /** The elements left in iterator, in order. */
    static ArrayBackedList of(Iterator iterator) {
        java.util.ArrayList<Object> items = new java.util.ArrayList<>();
        while (iterator.hasNext()) {
            items.add(iterator.next());
        }
        // The copied array holds exactly the elements, so the slice runs from 0 to their count; an
        // empty iterator gives an empty list.
        return new ArrayBackedList(items.toArray(), 0, items.size());
    }
}
