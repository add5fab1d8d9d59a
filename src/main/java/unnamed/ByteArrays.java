/*
 * Mirrors Kotlin's array helpers on plain Java arrays and keeps Kotlin's range rules.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Kotlin's array helpers: copyOfRange, copyInto and asList/toList. */
public final class ByteArrays {
    private ByteArrays() {
    }

    public static byte[] copyOfRange(byte[] bytes, int fromIndex, int toIndex) {
        // Arrays.copyOfRange pads with zeros when toIndex passes the end, so this check throws
        // first. A 4-byte array with toIndex 6 fails with "toIndex (6) is greater than size (4)."
        RangeCheck.checkToIndex(toIndex, bytes.length);
        return Arrays.copyOfRange(bytes, fromIndex, toIndex);
    }

    /** copyInto: source[startIndex, endIndex) to destination at destinationOffset; overlap is safe. */
    public static Object[] copyRange(Object[] source, Object[] destination, int destinationOffset, int startIndex, int endIndex) {
        // Copies endIndex - startIndex elements; if endIndex is smaller than startIndex, the
        // negative length makes arraycopy throw.
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }

    /** toList: empty, singleton or a new ArrayList copy. */
    public static List toList(Object[] array) {
        switch (array.length) {
            case 0:
                return Collections.emptyList();
            case 1:
                return Collections.singletonList(array[0]);
            default:
                // Longer arrays are copied into a new ArrayList, so later writes to the array do
                // not show in the list; the two small cases give immutable lists.
                return new ArrayList(Arrays.asList(array));
        }
    }

    private static final class RangeCheck {
        static void checkToIndex(int toIndex, int size) {
            if (toIndex > size) {
                throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
            }
        }
    }
}
