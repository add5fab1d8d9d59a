/*
 * A growable array-backed list that starts with room for eight items and doubles when full.
 * Inserting or removing shifts the items after that position with arraycopy, so work at the front
 * costs time in proportion to the length. The first and last lookups read the array ends directly.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.NoSuchElementException;
import java.util.RandomAccess;

/** A double-ended list of items (Kotlin's ArrayDeque) as the list measuring uses it; length is its size. */
public final class ItemDeque extends AbstractList<Object> implements RandomAccess {
    private Object[] elements = new Object[8];
    /**
     * Public and writable; it must stay between 0 and the array's capacity and count the filled
     * slots, because get and size trust it.
     */
    public int length;

    @Override
    public Object get(int index) {
        Keys.checkElementIndex(index, length);
        return elements[index];
    }

    @Override
    public int size() {
        return length;
    }

    public int count() {
        return length;
    }

    @Override
    public void add(int index, Object element) {
        Keys.checkPositionIndex(index, length);
        if (length == elements.length) {
            // Capacity grows 8, 16, 32 and so on; adding a ninth item to a full array of 8 first
            // copies it into 16 slots.
            elements = Arrays.copyOf(elements, length * 2);
        }
        // Moves the items from index to the end one slot right; when index equals length, nothing
        // moves.
        System.arraycopy(elements, index, elements, index + 1, length - index);
        elements[index] = element;
        length++;
        // Bumping modCount lets AbstractList's iterators fail when the list changes during
        // iteration.
        modCount++;
    }

    public void addLast(Object element) {
        add(length, element);
    }

    public Object removeItemAt(int index) {
        Keys.checkElementIndex(index, length);
        Object removed = elements[index];
        System.arraycopy(elements, index + 1, elements, index, length - index - 1);
        // Clears the vacated last slot so the array keeps no reference to the removed item.
        elements[--length] = null;
        modCount++;
        return removed;
    }

    @Override
    public Object remove(int index) {
        return removeItemAt(index);
    }

    public Object first() {
        if (length == 0) {
            throw new NoSuchElementException("ArrayDeque is empty.");
        }
        return elements[0];
    }

    public Object firstItemOrNull() {
        return length == 0 ? null : elements[0];
    }

    public Object lastItemOrNull() {
        return length == 0 ? null : elements[length - 1];
    }
}
