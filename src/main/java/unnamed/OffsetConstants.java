/*
 * Static helpers that read a text range packed as start in the high half and end in the low half
 * of a long. Equality compares the whole long, collapsing compares its two halves, and the cursor
 * position is the end. One instance boxes a single packed range.
 */
package unnamed;

/**
 * Helpers on a text range packed in a long (Compose's TextRange): start in the high 32 bits, end in
 * the low 32 bits.
 */
public final class OffsetConstants {
    /** The companion's stability marker (TextRange.$stable), read by generated code. */
    public static final int BASE = 0;
    /**
     * The same value as BASE, under a second field name.
     */
    public static final int base = BASE;
    /** The empty range at 0 (TextRange.Zero), which callers also use as "no range". */
    public static final long UNSPECIFIED = 0L;

    /** A range boxed as an object (a TextRange where a value is held as Object). */
    public final long packed;

    /**
     * The long is stored unchanged, with no check that start and end are in order.
     */
    public OffsetConstants(long packed) {
        this.packed = packed;
    }

    private static int start(long range) {
        // The arithmetic shift keeps the sign, so a negative start is read back intact.
        return (int) (range >> 32);
    }

    private static int end(long range) {
        return (int) range;
    }

    public static boolean getSameOffset(long first, long second) {
        // Both ends have to match, since the full longs are compared.
        return first == second;
    }

    public static boolean selectionEquals(long first, long second) {
        return first == second;
    }

    public static boolean isCollapsed(long range) {
        // Start equal to end marks a cursor, for example start 3 and end 3.
        return start(range) == end(range);
    }

    /** Whether the range is a cursor (TextRange.collapsed). */
    public static boolean collapsed(long range) {
        return isCollapsed(range);
    }

    /** The cursor position a range stands for: its end. */
    public static int position(long range) {
        // A range from 2 to 5 gives 5; a reversed range from 5 to 2 gives 2.
        return end(range);
    }

    public static String formatSelection(long range) {
        // For example, start 2 and end 5 give "TextRange(2, 5)".
        return "TextRange(" + start(range) + ", " + end(range) + ')';
    }
}
