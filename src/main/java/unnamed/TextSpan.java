/*
 * Static pack and unpack helpers for a range long, plus a box for it.
 */
package unnamed;

/** A text range (Compose's TextRange) packed in a long: start high, end low. */
public final class TextSpan {
    public final long packed;

    public TextSpan(long packed) {
        this.packed = packed;
    }

    public static long pack(int start, int end) {
        // Masking end keeps a negative end from filling the start bits: pack(2, 5) is
        // 0x0000000200000005.
        return (long) start << 32 | end & 0xffffffffL;
    }

    public static int start(long range) {
        // An arithmetic shift, so a negative start comes back negative.
        return (int) (range >> 32);
    }

    public static int end(long range) {
        return (int) range;
    }

    public static boolean isCollapsed(long range) {
        return start(range) == end(range);
    }

    public static int min(long range) {
        return Math.min(start(range), end(range));
    }

    public static int max(long range) {
        return Math.max(start(range), end(range));
    }
}
