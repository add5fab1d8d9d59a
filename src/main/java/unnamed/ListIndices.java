/*
 * Throws for indices outside a list: an element index must lie in 0 to size - 1, and a range needs
 * 0 <= from <= to <= size.
 */
package unnamed;

import java.util.List;

/** The index checks of the list views over ObjectList and MutableVector (MutableIndices is the vector's name). */
public class ListIndices {
    ListIndices() {
    }

    public static void checkElementIndex(int index, List<?> list) {
        int size = list.size();
        // For a 3-element list, index 3 fails while 0 to 2 pass; an empty list rejects every
        // index.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " is out of bounds. The list has " + size + " elements.");
        }
    }

    public static void checkRangeIndex(int fromIndex, int toIndex, List<?> list) {
        int size = list.size();
        // Order is checked before bounds, so from 5 to 3 on a 2-element list reports the order,
        // not the bounds.
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("Indices are out of order. fromIndex (" + fromIndex + ") is greater than toIndex (" + toIndex + ").");
        }
        if (fromIndex < 0) {
            throw new IndexOutOfBoundsException("fromIndex (" + fromIndex + ") is less than 0.");
        }
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is more than the list size (" + size + ")");
        }
    }
}
