/*
 * Acts as a composed-modifier factory that bounds a text field's height by line counts. The
 * minimum is minLines lines and the maximum is maxLines lines at LineMetrics.LINE_HEIGHT, both
 * applied to the incoming modifier.
 */
package unnamed;

/**
 * heightInLines(textStyle, minLines, maxLines) as a composed modifier's factory: the field's
 * height between minLines and maxLines lines, at the stand-in line height (LineMetrics).
 */
public final class ItemLayoutNode implements Function3 {
    public final byte minLines;
    public final int maxLines;
    public final Handler2 textStyle;

    public ItemLayoutNode(byte minLines, int maxLines, Handler2 textStyle) {
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.textStyle = textStyle;
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        // Example: with minLines 1 and maxLines 3, the minimum is one line height and the maximum
        // is three line heights.
        float min = minLines * LineMetrics.LINE_HEIGHT;
        // A maxLines of Integer.MAX_VALUE is passed as NaN instead of being multiplied, which
        // would give a huge float.
        float max = maxLines == Integer.MAX_VALUE ? Float.NaN : maxLines * LineMetrics.LINE_HEIGHT;
        return androidx.compose.foundation.layout.b.i((ModifierBase) modifier, min, max, 0);
    }
}
