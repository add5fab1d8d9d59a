/*
 * Keeps elements in order at the front of content, growing the array on demand and shifting later
 * elements on every insert and remove. contains and remove compare with equals, while indexOf
 * compares by identity, so the two can disagree for equal but distinct objects.
 */
package unnamed;

import java.util.Arrays;

/** A growable array (androidx MutableVector): content holds the elements in 0 until size. */
public class MutableNodeVector {
    public Object[] content;
    public int size;

    /**
     * The given array becomes the storage with size 0, so whatever it already holds counts as free
     * space and is overwritten by adds.
     */
    public MutableNodeVector(Object[] content) {
        this.content = content;
        this.size = 0;
    }

    private void ensureCapacity(int capacity) {
        if (content.length < capacity) {
            // The array grows to the larger of the need and double its length, so an empty array
            // goes to 1, 2, 4, then 8 as single adds arrive.
            content = Arrays.copyOf(content, Math.max(capacity, content.length * 2));
        }
    }

    public final void add(Object element) {
        ensureCapacity(size + 1);
        content[size++] = element;
    }

    public final void add(int index, Object element) {
        ensureCapacity(size + 1);
        // index must lie in 0..size; the elements from index on move up one slot, so with size 3
        // and index 1, two elements move.
        System.arraycopy(content, index, content, index + 1, size - index);
        content[index] = element;
        size++;
    }

    /** add(index, element) under the name the list view calls. */
    public final void insert(int index, Object element) {
        add(index, element);
    }

    /** Inserts elements at index in their iteration order; false when there are none. */
    public final boolean insertAll(int index, java.util.Collection<?> elements) {
        if (elements.isEmpty()) {
            return false;
        }
        // The slot count comes from size() and the loop fills one slot per element, so the
        // collection must yield exactly that many.
        int count = elements.size();
        ensureCapacity(size + count);
        System.arraycopy(content, index, content, index + count, size - index);
        int i = index;
        for (Object element : elements) {
            content[i++] = element;
        }
        size += count;
        return true;
    }

    /** Whether an element equal to element is held. */
    public final boolean contains(Object element) {
        for (int i = 0; i < size; i++) {
            if (java.util.Objects.equals(content[i], element)) {
                return true;
            }
        }
        return false;
    }

    /** Removes the first element equal to element; false when there is none. */
    public final boolean remove(Object element) {
        for (int i = 0; i < size; i++) {
            if (java.util.Objects.equals(content[i], element)) {
                removeAt(i);
                return true;
            }
        }
        return false;
    }

    public final Object removeAt(int index) {
        Object removed = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        // The vacated last slot is set to null so the array no longer references the removed
        // element.
        content[--size] = null;
        return removed;
    }

    public final Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + size);
        }
        return content[index];
    }

    public final int indexOf(Object element) {
        for (int i = 0; i < size; i++) {
            if (content[i] == element) {
                return i;
            }
        }
        return -1;
    }

    public final void clear() {
        // Only the used slots are cleared; the array keeps its length for reuse.
        Arrays.fill(content, 0, size, null);
        size = 0;
    }

    public final boolean isEmpty() {
        return size == 0;
    }

    public final boolean isNotEmpty() {
        return size != 0;
    }
}
