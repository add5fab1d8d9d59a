/*
 * Walks the array from index 0 upward, one element per next call; the array is not copied, so
 * writes to it show through.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** An iterator over an array (kotlin's ArrayIterator). */
public final class ArrayCursor implements Iterator<Object> {
    private final Object[] array;
    private int index;

    public ArrayCursor(Object[] array) {
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return index < array.length;
    }

    @Override
    public Object next() {
        if (index >= array.length) {
            // The exception's message is the exhausted index, which equals the array length.
            throw new NoSuchElementException(String.valueOf(index));
        }
        return array[index++];
    }
}
