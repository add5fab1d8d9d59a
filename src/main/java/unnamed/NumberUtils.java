/*
 * Holds two 32-bit values packed into one long, and its equality and hash both come from that
 * long. The static comparisons work on raw packed longs, so two sizes can be compared without
 * boxing them.
 */
package unnamed;

/**
 * A boxed packed pair (an IntSize as a state holds it): the first value in the high 32 bits, the
 * second in the low 32; value and packedValue are the same long. PackedSize is one too.
 */
public class NumberUtils {
    public final long value;
    /**
     * Holds the same long as value; both fields are set from the one constructor argument.
     */
    public final long packedValue;

    public NumberUtils(long packedValue) {
        this.value = packedValue;
        this.packedValue = packedValue;
    }

    /** Whether two packed sizes are the same. */
    public static boolean sizeEquals(long first, long second) {
        // Both halves match exactly when the whole longs match, so one comparison covers width and
        // height.
        return first == second;
    }

    /** sizeEquals under its short name. */
    public static boolean a(long first, long second) {
        return first == second;
    }

    @Override
    public boolean equals(Object other) {
        // Other classes never count as equal, even when they carry the same long.
        return other instanceof NumberUtils n && n.packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        // The high half comes first: a packed value of (640 << 32) | 480 prints "640 x 480"; each
        // half is read as a signed int.
        return (int) (packedValue >> 32) + " x " + (int) packedValue;
    }
}
