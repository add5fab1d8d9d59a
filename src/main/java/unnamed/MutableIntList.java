/*
 * Appends ints to an array that grows as it fills, and checks each read against the count in use.
 */
package unnamed;

import java.util.Arrays;

/** A growable list of ints whose array and size are read directly (androidx.collection's MutableIntList). */
public final class MutableIntList {
    public int[] content;
    public int size;

    public MutableIntList(int initialCapacity) {
        content = new int[initialCapacity];
    }

    public int get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (size - 1));
        }
        return content[index];
    }

    public boolean add(int element) {
        if (size == content.length) {
            // An initial capacity of 0 to 3 jumps to 4 on the first full add; after that a full
            // array doubles, so 4 becomes 8.
            content = Arrays.copyOf(content, Math.max(4, size * 2));
        }
        content[size++] = element;
        return true;
    }
}
