package unnamed;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

public abstract class ArrayUtils {
    /**
     * Entries are five ints wide; this replaces the low 26 bits of slot 1 while keeping the top 6
     * bits. The value is assumed to fit in 26 bits.
     */
    public static final void setLowBits(int seed, int value, int[] keys) {
        seed = seed * 5 + 1;
        keys[seed] = (keys[seed] & -67108864) | value;
    }


    /**
     * Adds slot 4 of the node to the count of set bits in slot 1 after an arithmetic shift right
     * by 28.
     */
    public static final int bitmapCount(int[] bitmap, int index) {
        int nodeStartIndex = 5 * index;
        int base = bitmap[nodeStartIndex + 4];
        int shifted = bitmap[nodeStartIndex + 1] >> 28;
        int bits = Integer.bitCount(shifted);
        return base + bits;
    }

    public static final void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    /**
     * Returns the match index, or where the offset would be inserted to keep order.
     */
    public static final int indexOfOrInsertion(ArrayList<SourceLocation> $this$sourceOffsetOf,
            int location, int parentLocation) {
        int result = binarySearch($this$sourceOffsetOf, location, parentLocation);
        return result >= 0 ? result : -(result + 1);
    }

    public static final int binarySearch(ArrayList<SourceLocation> $this$sourceOffsetOf
            , int offset, int effectiveParentLocation) {
        int low = 0;
        int high = $this$sourceOffsetOf.size() - 1;

        // Standard binary search over the ordered elements. The interesting comparison is
        // computing the effective location as we do the binary search.
        while (low <= high) {
            int mid = (low + high) >>> 1;
            SourceLocation midVal = $this$sourceOffsetOf.get(mid);
            int effectiveLocation = midVal.location;
            // Negative locations are stored relative to the parent and become absolute by adding
            // the parent location.
            if (effectiveLocation < 0) {
                effectiveLocation += effectiveParentLocation;
            }
            int comparison = Equality.compare(effectiveLocation, offset);
            if (comparison < 0)
                low = mid + 1;
            else if (comparison > 0)
                high = mid - 1;
            else
                return mid; // key found
        }
        return -(low + 1);
    }

    /** The first element; NoSuchElementException for an empty array. */
    public static Object first(Object[] array) {
        if (array.length == 0) {
            throw new java.util.NoSuchElementException("Array is empty.");
        }
        return array[0];
    }

    /** The index of the first element equal to element, -1 when there is none. */
    public static int indexOf(Object element, Object[] array) {
        for (int i = 0; i < array.length; i++) {
            if (java.util.Objects.equals(element, array[i])) {
                return i;
            }
        }
        return -1;
    }

    /** A fixed-size list view of the array (Kotlin's asList). */
    public static java.util.List asList(Object[] items) {
        return java.util.Arrays.asList(items);
    }
}
