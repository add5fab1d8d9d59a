/*
 * Gives a live window over another list. Every index is shifted by start before it reaches the
 * backing list, and add and remove move end so the window grows and shrinks with its contents.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

/**
 * subList of the list views over ObjectList (kind 0) and MutableVector (kind 1): the range
 * start until end of the view, read and written through it.
 */
public final class ListSlice extends AbstractList<Object> implements ListMarker {
    public final List list;
    public final int start;
    /**
     * end is the only mutable field. Changes made to the backing list directly, not through this
     * view, leave start and end as they were.
     */
    public int end;
    public final byte kind;

    public ListSlice(List list, int start, int end, byte kind) {
        this.list = list;
        this.start = start;
        this.end = end;
        this.kind = kind;
    }

    @Override
    public Object get(int index) {
        ListIndices.checkElementIndex(index, this);
        return list.get(start + index);
    }

    @Override
    public Object set(int index, Object element) {
        ListIndices.checkElementIndex(index, this);
        return list.set(start + index, element);
    }

    @Override
    public void add(int index, Object element) {
        // Insertion accepts an index equal to size and appends at the window's end.
        // checkElementIndex would reject that index, so a separate check is needed.
        if (index < 0 || index > size()) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + size());
        }
        list.add(start + index, element);
        end++;
    }

    @Override
    public Object remove(int index) {
        ListIndices.checkElementIndex(index, this);
        // end shrinks by one on each removal. For example, a slice 2..5 of size 3 becomes 2..4
        // after remove(0), which removed backing index 2.
        end--;
        return list.remove(start + index);
    }

    @Override
    public int size() {
        return end - start;
    }
}
