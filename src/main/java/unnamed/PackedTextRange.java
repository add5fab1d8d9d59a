/*
 * Packs a range's start into the high 32 bits and its end into the low 32, and reads them back
 * with static helpers. start may be greater than end, and min and max put the two in order.
 */
package unnamed;

/** A text range (start, end) packed into one long, boxed where a nullable range is needed. */
public final class PackedTextRange {
    public final long packedValue;

    public PackedTextRange(long packedValue) {
        this.packedValue = packedValue;
    }

    public static long pack(int start, int end) {
        // The mask keeps a negative end from filling the high half with ones: pack(2, -1) is
        // 0x00000002FFFFFFFF.
        return ((long) start << 32) | (end & 0xffffffffL);
    }

    public static int start(long packed) {
        // The arithmetic shift keeps a negative start's sign.
        return (int) (packed >> 32);
    }

    public static int end(long packed) {
        return (int) (packed & 0xffffffffL);
    }

    public static int min(long packed) {
        // Example: pack(8, 3) has min 3 and max 8.
        return Math.min(start(packed), end(packed));
    }

    public static int max(long packed) {
        return Math.max(start(packed), end(packed));
    }

    /** The range with both ends kept within [0, length]. */
    public static long coerceIn(long packed, int length) {
        // Example: (5, 20) with length 10 becomes (5, 10) and (-3, 4) becomes (0, 4); the order of
        // the ends is kept, and a negative length sets both ends to 0.
        int s = Math.max(0, Math.min(start(packed), length));
        int e = Math.max(0, Math.min(end(packed), length));
        return pack(s, e);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedTextRange && ((PackedTextRange) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return "TextRange(" + start(packedValue) + ", " + end(packedValue) + ")";
    }
}
