/*
 * Holds a text layout result and answers overflow, cursor and highlight queries from the
 * paragraphs' box alone.
 */
package unnamed;

/** A text layout result (TextLayoutResult): input, paragraphs and the size (packed ints). */
public final class TextLayoutResultData {
    public final LayoutInput input;
    public final ParagraphSet paragraphs;
    public final long size;

    public TextLayoutResultData(LayoutInput input, ParagraphSet paragraphs, long size) {
        this.input = input;
        this.paragraphs = paragraphs;
        this.size = size;
    }

    /** True when the paragraphs are wider or taller than the layout size. */
    public boolean hasOverflow() {
        // With size (100L << 32) | 40 and paragraphs 120 wide, the width overflows and the result
        // is true.
        return paragraphs.width > (int) (size >> 32) || paragraphs.height > (int) size;
    }

    /** The cursor's rectangle before offset (stand-in geometry: a line at the text's start). */
    public BoundsRect cursorRect(int offset) {
        // The offset is ignored: the cursor is always a zero-width line at x 0, as tall as the
        // paragraphs.
        return new BoundsRect(0.0f, 0.0f, 0.0f, paragraphs.height);
    }

    /** The highlight path of characters start..end (stand-in geometry: the text's box). */
    public PathImpl getPathForRange(int start, int end) {
        PathImpl path = PathFactory.create();
        // An empty or reversed range gives an empty path.
        if (start < end) {
            CommonOps.addRect(path, new BoundsRect(0.0f, 0.0f, paragraphs.width, paragraphs.height));
        }
        return path;
    }
}
