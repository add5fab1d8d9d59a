/*
 * pack delegates to PackedTextRange.pack, so a point uses the same layout as a text range: first
 * value shifted high, second masked into the low half.
 */
package unnamed;

/** Two ints packed into one long (first in the high half), boxed where a nullable pair is needed. */
public final class PackedPoint {
    public final long packed;

    public PackedPoint(long packed) {
        this.packed = packed;
    }

    public static long pack(int first, int second) {
        return PackedTextRange.pack(first, second);
    }
}
