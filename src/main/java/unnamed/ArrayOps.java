/*
 * Static array helpers that copy an array's items into sets, lists or a given collection, test
 * membership, take the first item, copy ranges with System.arraycopy and null out a range. None of
 * them keeps state; the set builders return LinkedHashSet so duplicates collapse while the
 * first-seen order survives.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

/** Array helpers (Kotlin's ArraysKt and the array forms of listOf / setOf). */
public final class ArrayOps {
    public static final Set EMPTY_SET = Collections.emptySet();

    private ArrayOps() {
    }

    /** The distinct items in their order (Kotlin's setOf); every caller only asks contains. */
    public static Set asList(Object[] items) {
        // Wrapping in Arrays.asList and then a LinkedHashSet drops repeats and keeps first
        // occurrence, so {a, b, a} becomes {a, b}.
        return new java.util.LinkedHashSet(Arrays.asList(items));
    }

    /** The distinct items in their first-seen order. */
    public static Set asSet(Object[] items) {
        return toSet(items);
    }

    public static Set setOf(Object[] items) {
        return toSet(items);
    }

    public static Set toSet(Object[] items) {
        // Sizing to twice the length, at least 16, keeps the set under its default 0.75 load
        // factor while every item is added: 20 items give capacity 40 and threshold 30, so no
        // rehash happens.
        LinkedHashSet set = new LinkedHashSet(Math.max(16, items.length * 2));
        Collections.addAll(set, items);
        return set;
    }

    /**
     * The items are added to the caller's own destination, which is returned as is; a set
     * destination silently drops duplicates.
     */
    public static Collection toCollection(Object[] items, Collection destination) {
        Collections.addAll(destination, items);
        return destination;
    }

    /** The non-null items, in order. */
    public static List listOfNonNull(Object[] items) {
        // Presized to the full length, since at most every item is kept.
        ArrayList list = new ArrayList(items.length);
        for (Object item : items) {
            if (item != null) {
                list.add(item);
            }
        }
        return list;
    }

    public static Object first(Object[] items) {
        // An empty array gets NoSuchElementException, not ArrayIndexOutOfBoundsException.
        if (items.length == 0) {
            throw new NoSuchElementException("Array is empty.");
        }
        return items[0];
    }

    public static boolean contains(byte[] items, byte value) {
        // Linear scan; an empty array is always false.
        for (byte item : items) {
            if (item == value) {
                return true;
            }
        }
        return false;
    }

    public static boolean containsByte(byte[] items, byte value) {
        return contains(items, value);
    }

    /** Copies source[start, end) into destination at destinationOffset. */
    public static Object[] copyInto(Object[] source, Object[] destination, int destinationOffset, int start, int end) {
        // end - start items are copied, so start 2 and end 5 copy three; end below start gives a
        // negative length, which arraycopy rejects with IndexOutOfBoundsException.
        System.arraycopy(source, start, destination, destinationOffset, end - start);
        return destination;
    }

    /** Copies source[start, end) into destination at destinationOffset. */
    public static long[] copyInto(long[] source, long[] destination, int destinationOffset, int start, int end) {
        System.arraycopy(source, start, destination, destinationOffset, end - start);
        return destination;
    }

    /** Copies source[start, end) into destination at destinationOffset. */
    public static byte[] copyBytes(byte[] source, int destinationOffset, byte[] destination, int start, int end) {
        // Unlike copyInto, destinationOffset comes before destination in the parameters.
        System.arraycopy(source, start, destination, destinationOffset, end - start);
        return destination;
    }

    /** Sets items[from, to) to null. */
    public static void clearRange(int from, int to, Object[] items) {
        // from greater than to makes Arrays.fill throw IllegalArgumentException.
        Arrays.fill(items, from, to, null);
    }
}
