/*
 * Holds the measured width and height; line lookup returns a constant, and both paint helpers have
 * empty bodies, so painting reads none of their arguments.
 */
package unnamed;

/**
 * The laid-out paragraphs of a text (MultiParagraph). Painting is the stand-in renderer's: the
 * paint calls draw nothing.
 */
public final class ParagraphSet implements TextLayoutIntrinsics {
    public final float width;
    public final float height;

    public ParagraphSet(float width, float height) {
        this.width = width;
        this.height = height;
    }

    /** The stand-in lays every text out on one line. */
    @Override
    public int getLineForOffset(int offset) {
        return 0;
    }

    /**
     * Static rather than instance methods, so the paragraphs are passed in explicitly, like the
     * canvas.
     */
    public static void paintWithBrush(ParagraphSet paragraphs, DrawCanvas canvas, BrushSpec brush, float alpha,
                                      ShadowSpec shadow, TextDecor decoration, DrawStyleSpec drawStyle) {
    }

    public static void paintWithColor(ParagraphSet paragraphs, DrawCanvas canvas, long color,
                                      ShadowSpec shadow, TextDecor decoration, DrawStyleSpec drawStyle) {
    }
}
