/*
 * Builds sets and lists from arrays and copies ranges between arrays. setOf only forwards to F0,
 * and both copy methods return the destination so that a call can be chained.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Kotlin's array and set helpers under their short name. */
public final class up {
    private up() {
    }

    /** setOf(elements): a set in the order given, duplicates dropped. */
    public static Set F0(Object[] elements) {
        // LinkedHashSet keeps each element at its first position, so [b, a, b] gives {b, a}.
        return new LinkedHashSet<>(Arrays.asList(elements));
    }

    /** Array.toList(): a new list of the elements in order. */
    public static List E0(Object[] elements) {
        // Copying out of Arrays.asList keeps later changes to the list from writing through to the
        // array.
        return new ArrayList<>(Arrays.asList(elements));
    }

    public static Set setOf(Object[] elements) {
        return F0(elements);
    }

    /** Copies source[start, end) into destination at offset (Kotlin's copyInto); overlapping ranges are fine. */
    public static long[] n0(long[] source, long[] destination, int offset, int start, int end) {
        // The length is end minus start, so a start past end gives a negative length, which
        // System.arraycopy rejects.
        System.arraycopy(source, start, destination, offset, end - start);
        return destination;
    }

    public static Object[] o0(Object[] source, Object[] destination, int offset, int start, int end) {
        System.arraycopy(source, start, destination, offset, end - start);
        return destination;
    }
}
