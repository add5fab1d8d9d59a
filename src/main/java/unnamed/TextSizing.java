/*
 * Gives a one-character size from fixed metrics, the same for every style.
 */
package unnamed;

/** Text sizes the input code needs without a layout. Stand-in for the text renderer's metrics. */
public final class TextSizing {
    private TextSizing() {
    }

    /** The size of one default character in style, packed width (high 32 bits) and height (low 32). */
    public static long defaultTextSize(Object style, CallbackRequest density, Object fontResolver) {
        // Rounding up keeps a fractional metric from undersizing: 7.2 becomes 8.
        int width = (int) Math.ceil(TextLayoutData.CHAR_WIDTH);
        int height = (int) Math.ceil(LineMetrics.LINE_HEIGHT);
        return (long) width << 32 | (height & 0xffffffffL);
    }
}
