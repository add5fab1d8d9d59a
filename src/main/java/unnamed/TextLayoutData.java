/*
 * Extends a text layout with the queries that selection and input code make, measured on
 * fixed-size geometry from LineMetrics built once over the input text. wordBoundary uses the JDK's
 * word BreakIterator, and the size is kept as given.
 */
package unnamed;

import java.text.BreakIterator;

/**
 * A text layout result with the queries the selection and input code make: lines, cursor rects,
 * word boundaries and run directions. Geometry is a stand-in for the text renderer (see
 * LineMetrics: fixed line height, CHAR_WIDTH per character, no wrapping).
 */
public class TextLayoutData extends TextLayout {
    public static final float CHAR_WIDTH = 8.0f;

    public final LineMetrics multiParagraph;
    /** Width in the high 32 bits, height in the low 32. */
    public final long size;

    public TextLayoutData(TextLayoutInput layoutInput, long size) {
        super(layoutInput);
        this.multiParagraph = new LineMetrics(layoutInput.annotated.text);
        this.size = size;
    }

    /** The caret rect before the character at offset. */
    public FloatRect cursorRect(int offset) {
        LineMetrics lines = multiParagraph;
        int line = lines.lineOf(offset);
        float x = (offset - lines.lineStart(line)) * CHAR_WIDTH;
        float top = lines.lineTop(line);
        return new FloatRect(x, top, x, top + LineMetrics.LINE_HEIGHT);
    }

    /** The word around offset, packed start (high 32 bits) and end (low 32). */
    public long wordBoundary(int offset) {
        String text = layoutInput.annotated.text;
        int length = text.length();
        // Offsets are clamped into 0..length first, so a negative offset acts as 0 and a large one
        // as the end.
        int at = Math.max(0, Math.min(offset, length));
        BreakIterator words = BreakIterator.getWordInstance();
        words.setText(text);
        // In "hello world", offset 2 gives 0..5; offset 5, on the space, gives 5..6; and offset 11
        // gives 6..11.
        int end = at >= length ? length : words.following(at);
        int start = at >= length ? words.preceding(length) : words.preceding(at + 1);
        // On empty text, preceding returns DONE, so the range becomes 0..0.
        if (start == BreakIterator.DONE) {
            start = 0;
        }
        if (end == BreakIterator.DONE) {
            end = length;
        }
        return (long) start << 32 | (end & 0xffffffffL);
    }

    /** The first offset of line (TextLayoutResult.getLineStart). */
    public int lineStart(int line) {
        return multiParagraph.lineStart(line);
    }

    public ResolvedTextDirection directionAt(int offset) {
        return ResolvedTextDirection.of(layoutInput.annotated.text, offset);
    }
}
