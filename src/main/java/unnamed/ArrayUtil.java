/*
 * Holds one float-array helper.
 */
package unnamed;

/** Array helpers (Kotlin's array extensions). */
public final class ArrayUtil {
    private ArrayUtil() {
    }

    /** The last element, or null for an empty array. */
    public static Float lastOrNull(float[] array) {
        // Boxes the last value; empty arrays give null instead of throwing.
        return array.length == 0 ? null : array[array.length - 1];
    }
}
