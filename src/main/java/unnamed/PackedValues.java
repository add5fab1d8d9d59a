/*
 * Compares raw packed longs, which are equal only when every packed component matches bit for bit.
 */
package unnamed;

/** Comparisons of values packed into a long (sizes, offsets, constraints). */
public final class PackedValues {
    private PackedValues() {
    }

    public static boolean areEqual(long first, long second) {
        return first == second;
    }
}
