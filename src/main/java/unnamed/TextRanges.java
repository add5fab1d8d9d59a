/*
 * Static helpers over packed ranges that leave unpacking to PackedTextRange; ZERO and empty both
 * describe the collapsed range at offset 0.
 */
package unnamed;

/** A text range packed in a long (start high, end low) under the name its callers use; see PackedTextRange. */
public final class TextRanges {
    // TextRange.Zero: start and end both 0.
    public static final int empty = 0;

    /** TextRange.Zero packed. */
    public static final long ZERO = 0L;

    private TextRanges() {
    }

    public static boolean same(long first, long second) {
        // A plain long comparison: both ends must match, in the same order.
        return first == second;
    }

    /** Whether start and end are the same offset. */
    public static boolean isCollapsed(long range) {
        // (3,3) is collapsed; (3,4) is not.
        return PackedTextRange.start(range) == PackedTextRange.end(range);
    }

    public static int min(long range) {
        return PackedTextRange.min(range);
    }

    public static int max(long range) {
        return PackedTextRange.max(range);
    }
}
