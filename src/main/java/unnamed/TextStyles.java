/*
 * Returns the style it was given for any layout direction, so callers get the same object back.
 */
package unnamed;

/** resolveDefaults(style, layoutDirection) for TextMeasurer. */
public final class TextStyles {
    private TextStyles() {
    }

    /**
     * The style with its defaults resolved for the layout direction. Stand-in for the text
     * renderer, which reads the style as it is (as RangeUtilsSupport.kt's resolveStyle does).
     */
    public static TextStyleValue resolveDefaults(TextStyleValue style, LayoutDirectionValue layoutDirection) {
        return style;
    }
}
