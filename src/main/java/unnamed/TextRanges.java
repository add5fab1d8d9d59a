package unnamed;

/** A text range packed in a long (start high, end low) under the name its callers use; see PackedTextRange. */
public final class TextRanges {
    // TextRange.Zero: start and end both 0.
    public static final int empty = 0;

    private TextRanges() {
    }

    public static int min(long range) {
        return PackedTextRange.min(range);
    }

    public static int max(long range) {
        return PackedTextRange.max(range);
    }
}
