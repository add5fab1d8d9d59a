/*
 * Validates a start and end offset and packs them into one long so a range travels as a single
 * value.
 */
package unnamed;

/** Packs a text range's two offsets into one long: start in the high half, end in the low half. */
public final class SelectionUtils {
    private SelectionUtils() {
    }

    public static long packRange(int start, int end) {
        if (start < 0 || end < 0) {
            throw new IllegalArgumentException("start and end cannot be negative. [start: " + start + ", end: " + end + ']');
        }
        // With start 2 and end 5, this gives 0x0000000200000005; the check above keeps both halves
        // non-negative.
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }
}
