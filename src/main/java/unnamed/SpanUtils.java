/*
 * Splits a packed text range into its two int ends and compares whole ranges.
 */
package unnamed;

/** A text range packed in a long (TextRange): start in the high 32 bits, end in the low 32 (see OffsetConstants). */
public final class SpanUtils {
    private SpanUtils() {
    }

    public static int start(long range) {
        // The arithmetic shift keeps the high word's sign. Example: 0x0000000500000009 gives start
        // 5.
        return (int) (range >> 32);
    }

    public static int end(long range) {
        // The cast keeps only the low 32 bits. Example: 0x0000000500000009 gives end 9.
        return (int) range;
    }

    /** Two ranges are equal when their packed values are. */
    public static boolean rangeEquals(long first, long second) {
        return OffsetConstants.selectionEquals(first, second);
    }
}
