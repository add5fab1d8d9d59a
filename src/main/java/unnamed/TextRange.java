/*
 * Boxes a packed range long for object slots, with equality and hash taken from the packed value,
 * and static helpers that forward to TextRanges.
 */
package unnamed;

/**
 * A text range (TextRange): the packed start (high 32 bits) and end, boxed,
 * and the helpers on the packed form.
 */
public final class TextRange {
    public final long value;

    public TextRange(long value) {
        this.value = value;
    }

    /** Whether start equals end. */
    public static boolean c(long range) {
        return TextRanges.isCollapsed(range);
    }

    /** The smaller of start and end. */
    public static int f(long range) {
        return TextRanges.min(range);
    }

    @Override
    public boolean equals(Object other) {
        // Start and end are compared together, so reversed ranges differ: (2,5) and (5,2) are not
        // equal, though their min and max match.
        return other instanceof TextRange && ((TextRange) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    /** The larger of start and end. */
    public static int e(long range) {
        return TextRanges.max(range);
    }
}
