/*
 * Provides one shared, empty, read-only list. Reads answer as they would for zero elements, and
 * every mutating method throws UnsupportedOperationException. Iteration, toImmutable, snapshot and
 * subList hand back shared objects instead of allocating new ones. Index arguments are passed to
 * Keys with a size of 0 before anything is returned.
 */
package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.ListIterator;

public final class EmptyImmutableList implements ImmutableListBase {
    public static final EmptyImmutableList INSTANCE = new EmptyImmutableList();

    /**
     * Returned by toArray(); a zero-length array can hold nothing, so one instance can be handed
     * to every caller.
     */
    public static final Object[] EMPTY_ARRAY = new Object[0];

    /**
     * Checks the index against a size of 0, then returns the shared empty iterator; iterator() and
     * both listIterator overloads all route through here.
     */
    public final ListIteratorBase iteratorAt(int index) {
        Keys.checkPositionIndex(index, 0);
        return EmptyListIterator.INSTANCE;
    }

    @Override
    public final ListIteratorBase iterator() {
        return this.iteratorAt(0);
    }

    @Override
    public final ListIterator listIterator(int index) {
        return this.iteratorAt(index);
    }

    @Override
    public final boolean add(Object element) {
        throw (new UnsupportedOperationException());
    }

    @Override
    public final void add(int index, Object element) {
        throw (new UnsupportedOperationException());
    }

    @Override
    public final boolean addAll(Collection elements) {
        throw (new UnsupportedOperationException());
    }

    @Override
    public final boolean addAll(int index, Collection elements) {
        throw (new UnsupportedOperationException());
    }

    @Override
    public final ImmutableListBase toImmutable() {
        return this;
    }

    @Override
    public final void clear() {
        throw (new UnsupportedOperationException());
    }

    @Override
    public final boolean contains(Object element) {
        return false;
    }

    @Override
    public final boolean containsAll(Collection elements) {
        return CollectionsUtil.containsAll(this, elements);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            // Any List of size 0 counts as equal, as the List contract requires, so equality also
            // holds with other list implementations that happen to be empty.
            return !(other instanceof List) ? false : ((List) other).size() == 0;
        }
    }

    @Override
    public final Object get(int index) {
        // No index is valid in an empty list, so this throws without checking the index.
        throw (new IndexOutOfBoundsException("Empty list"));
    }

    @Override
    public final int hashCode() {
        // 1 is the List.hashCode value for an empty list, because the 31-based hash starts at 1
        // and adds no elements. This keeps hashCode consistent with equals above.
        return 1;
    }

    @Override
    public final int indexOf(Object element) {
        return -1;
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final ListIterator listIterator() {
        return this.iteratorAt(0);
    }

    @Override
    public final int lastIndexOf(Object element) {
        return -1;
    }

    @Override
    public final boolean remove(Object element) {
        throw (new UnsupportedOperationException());
    }

    @Override
    public final Object remove(int index) {
        throw (new UnsupportedOperationException());
    }

    @Override
    public final boolean removeAll(Collection elements) {
        throw (new UnsupportedOperationException());
    }

    @Override
    public final boolean retainAll(Collection elements) {
        throw (new UnsupportedOperationException());
    }

    @Override
    public final Object set(int index, Object element) {
        throw (new UnsupportedOperationException());
    }

    @Override
    public final int size() {
        return 0;
    }

    @Override
    public final void sort(Comparator comparator) {
        throw (new UnsupportedOperationException());
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        // The range is checked against size 0; any range that passes is empty, so the list itself
        // can serve as the sublist.
        Keys.checkRangeIndexes(fromIndex, toIndex, 0);
        return this;
    }

    @Override
    public final Object[] toArray() {
        return EMPTY_ARRAY;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        Keys.checkNotNull(array, "Array");
        // Following the Collection.toArray(T[]) contract, the slot just past the last element is
        // set to null when the array has room. With no elements that slot is index 0, and the
        // caller's own array is returned.
        if (array.length > 0) {
            array[0] = null;
        }

        return array;
    }

    @Override
    public final String toString() {
        return "[]";
    }

    @Override
    public final ImmutableIterator immutableIterator() {
        return EmptyListIterator.INSTANCE;
    }

    @Override
    public final ImmutableListBase snapshot() {
        return this;
    }
}
