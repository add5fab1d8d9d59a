/*
 * Compares two packed values by their raw 64 bits, so -1L equals 0xFFFFFFFFFFFFFFFFL.
 */
package unnamed;

/** Equality of packed long values (a value class's equals-impl0). */
public final class UnsignedLongs {
    private UnsignedLongs() {
    }

    public static boolean valuesEqual(long first, long second) {
        return first == second;
    }
}
