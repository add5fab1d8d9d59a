/*
 * add grows the array when it is full, remove shifts later elements left to keep their order, and
 * removeLast pops the tail. Freed slots are set to null.
 */
package unnamed;

import java.util.Arrays;

/** A growable array of elements kept in order (Compose's MutableVector); content holds the first size. */
public final class ElementList {
    public Object[] content;
    public int size;

    public ElementList(Object[] initial) {
        this.content = initial;
    }

    public boolean add(Object element) {
        if (size == content.length) {
            // Grows to at least 16, otherwise doubles: length 0 becomes 16, and 16 becomes 32. An
            // empty initial array therefore works.
            content = Arrays.copyOf(content, Math.max(16, size * 2));
        }
        content[size++] = element;
        return true;
    }

    /** Removes the first element equal to element; false when there is none. */
    public boolean remove(Object element) {
        for (int i = 0; i < size; i++) {
            if (java.util.Objects.equals(content[i], element)) {
                // Moves size-i-1 elements; for example, size 4 and i 1 moves three elements one
                // step left.
                System.arraycopy(content, i + 1, content, i, size - i - 1);
                content[--size] = null;
                return true;
            }
        }
        return false;
    }

    /** Removes and returns the last element. */
    public Object removeLast() {
        // Precondition: size is above zero.
        Object last = content[--size];
        content[size] = null;
        return last;
    }

    /** The backing array (elements 0 until size are in use). */
    public Object[] getItems() {
        // Only indexes below size are elements; callers must not read past it.
        return content;
    }
}
