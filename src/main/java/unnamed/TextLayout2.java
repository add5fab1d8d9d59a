package unnamed;

/** The result of laying out a text (Compose's TextLayoutResult); its members are the ones its readers use. */
public class TextLayout2 implements PlacementNode {
    public final LayoutInput input;
    public final ParagraphSet paragraphs;

    public TextLayout2(LayoutInput input, ParagraphSet paragraphs) {
        this.input = input;
        this.paragraphs = paragraphs;
    }

    /** The outline of characters start..end (stand-in geometry: no path). */
    public sf getPathForRange(int start, int end) {
        return new sf();
    }

    /** The box of the character at offset (stand-in geometry: the paragraphs' box). */
    public gj3 getBoundingBox(int offset) {
        return new gj3(0.0F, 0.0F, paragraphs.width, paragraphs.height);
    }

    /** The laid-out lines (MultiParagraph's line queries); set by whoever lays the text out. */
    public LineMetrics lines;
    /** The layout's size: width in the high 32 bits, height in the low 32. */
    public long size;

    /** The line at vertical position y. */
    public int getLineForVerticalPosition(float y) {
        return lines.lineForVerticalPosition(y);
    }

    public float getLineTop(int line) {
        return lines.lineTop(line);
    }
}
