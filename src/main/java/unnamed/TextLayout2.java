/*
 * Answers line, cursor and direction queries for laid-out text with fixed-size geometry. Every
 * line is LineMetrics.LINE_HEIGHT tall and every character TextLayoutData.CHAR_WIDTH wide,
 * starting at x 0. Line queries go through lines, which starts as multiParagraph.
 */
package unnamed;

/** The result of laying out a text (Compose's TextLayoutResult); its members are the ones its readers use. */
public class TextLayout2 implements PlacementNode {
    public final LayoutInput input;
    public final ParagraphSet paragraphs;

    public TextLayout2(LayoutInput input, ParagraphSet paragraphs) {
        this.input = input;
        this.paragraphs = paragraphs;
        // A null input text lays out as empty text.
        this.multiParagraph = new LineMetrics(input.text != null ? input.text.text : "");
        this.lines = multiParagraph;
    }

    /** The outline of characters start..end (stand-in geometry: no path). */
    public sf getPathForRange(int start, int end) {
        // Returns a new sf for any range.
        return new sf();
    }

    /** The box of the character at offset (stand-in geometry: the paragraphs' box). */
    public GeometryRect getBoundingBox(int offset) {
        // The offset is ignored, so every character reports the whole paragraphs box.
        return new GeometryRect(0.0F, 0.0F, paragraphs.width, paragraphs.height);
    }

    /** The laid-out lines (MultiParagraph's line queries): multiParagraph unless whoever lays the text out sets others. */
    public LineMetrics lines;
    /** The lines made from the input's text (stand-in geometry, see LineMetrics). */
    public final LineMetrics multiParagraph;
    /** The layout's size: width in the high 32 bits, height in the low 32. */
    public long size;

    /** The line at vertical position y. */
    public int getLineForVerticalPosition(float y) {
        return lines.lineForVerticalPosition(y);
    }

    public float getLineTop(int line) {
        return lines.lineTop(line);
    }

    /** The caret before the character at offset, as wide as a line (stand-in geometry, see LineMetrics). */
    public LayoutCoordinates getCursorRect(int offset) {
        int line = lines.lineOf(offset);
        // Offset 5 on a line starting at offset 3 gives x = 2 * 8 = 16, and the rect has zero
        // width.
        float x = (offset - lines.lineStart(line)) * TextLayoutData.CHAR_WIDTH;
        float top = lines.lineTop(line);
        return new LayoutCoordinates(x, top, x, top + LineMetrics.LINE_HEIGHT);
    }

    public ResolvedTextDirection getBidiRunDirection(int offset) {
        return ResolvedTextDirection.of(input.text != null ? input.text.text : "", offset);
    }

    public float getLineLeft(int line) {
        // Every line starts at 0, matching the x the cursor uses.
        return 0f;
    }

    public float getLineRight(int line) {
        // The right edge is the line's character count, taken with lineEnd(line, true), times
        // CHAR_WIDTH.
        return (lines.lineEnd(line, true) - lines.lineStart(line)) * TextLayoutData.CHAR_WIDTH;
    }

    public float getLineBottom(int line) {
        return lines.lineTop(line) + LineMetrics.LINE_HEIGHT;
    }
}
