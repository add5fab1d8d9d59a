/*
 * Backs a list with an array that holds the live items in elements[0, size). Adds grow it, removes
 * shift the tail left, and slots past size are nulled.
 */
package unnamed;

import java.util.Arrays;

/**
 * A growable object array with its live size (androidx.collection's MutableObjectList), as the
 * list view over it reads and writes it.
 */
public class ArrayStore {
    public Object[] elements;
    public int size;

    public ArrayStore(int initialCapacity) {
        // A negative capacity is clamped to an empty array.
        this.elements = new Object[Math.max(initialCapacity, 0)];
    }

    public boolean add(Object element) {
        ensureCapacity(size + 1, elements);
        elements[size++] = element;
        return true;
    }

    public Object get(int index) {
        if (index < 0 || index >= size) {
            throwElementIndexOutOfBounds(index);
        }
        return elements[index];
    }

    public int indexOf(Object element) {
        for (int i = 0; i < size; i++) {
            if (java.util.Objects.equals(elements[i], element)) {
                return i;
            }
        }
        return -1;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public void clear() {
        Arrays.fill(elements, 0, size, null);
        size = 0;
    }

    public Object removeAt(int index) {
        if (index < 0 || index >= size) {
            throwElementIndexOutOfBounds(index);
        }
        Object removed = elements[index];
        if (index != size - 1) {
            // Shifts the tail one left over the removed slot; the last slot needs no shift.
            System.arraycopy(elements, index + 1, elements, index, size - index - 1);
        }
        size--;
        // Nulling the vacated slot drops the array's reference to the moved item.
        elements[size] = null;
        return removed;
    }

    public boolean removeValue(Object element) {
        int index = indexOf(element);
        if (index < 0) {
            return false;
        }
        removeAt(index);
        return true;
    }

    /** Grows the array (from oldContent, the current one) to hold at least minCapacity items. */
    public void ensureCapacity(int minCapacity, Object[] oldContent) {
        if (oldContent.length < minCapacity) {
            // Growth is max(minCapacity, 1.5 × length): length 10 needing 11 becomes 15, while
            // length 0 needing 1 becomes 1.
            elements = Arrays.copyOf(oldContent, Math.max(minCapacity, oldContent.length * 3 / 2));
        }
    }

    public void throwIndexOutOfBounds(int index) {
        throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + size);
    }

    public void throwElementIndexOutOfBounds(int index) {
        throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (size - 1));
    }
}
