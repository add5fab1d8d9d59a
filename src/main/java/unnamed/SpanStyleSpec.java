/*
 * Holds a subset of character style values and merges them through combine. Only colour, size,
 * weight, style, letter spacing, background, decoration and shadow are kept. The other constructor
 * arguments and the mask are accepted but never stored.
 */
package unnamed;

/**
 * A character style (SpanStyle) as the defaults constructor takes it; the values are kept for
 * the stand-in renderer.
 */
public class SpanStyleSpec implements Combinable {
    public final long color;
    public final long fontSize;
    public final Object fontWeight;
    public final Object fontStyle;
    public final long letterSpacing;
    public final long background;
    public final DecorationKind textDecoration;
    public final Object shadow;

    /**
     * fontSynthesis, fontFamily, fontFeatureSettings, baselineShift, textGeometricTransform,
     * localeList and mask are ignored, so passing null for them loses nothing.
     */
    public SpanStyleSpec(long color, long fontSize, Object fontWeight, Object fontStyle, Object fontSynthesis, Object fontFamily,
            String fontFeatureSettings, long letterSpacing, Object baselineShift, Object textGeometricTransform, Object localeList,
            long background, DecorationKind textDecoration, Object shadow, int mask) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.letterSpacing = letterSpacing;
        this.background = background;
        this.textDecoration = textDecoration;
        this.shadow = shadow;
    }

    // Compose's unspecified colour (Color.Unspecified) and text unit (type bits 0).
    private static final long UNSPECIFIED_COLOR = 16L;

    /**
     * A unit counts as specified when any of bits 32 to 39 is set. Example: a value whose bits 32
     * to 39 are all zero is unspecified, so combine keeps the receiver's value.
     */
    private static boolean unitSpecified(long unit) {
        return (unit & 0xff00000000L) != 0L;
    }

    /** SpanStyle.merge: what other specifies replaces this style's value. */
    @Override
    public Combinable combine(Combinable other) {
        // A null overlay, or an overlay that is not a SpanStyleSpec, leaves the receiver as the
        // result unchanged.
        if (!(other instanceof SpanStyleSpec)) {
            return this;
        }
        SpanStyleSpec o = (SpanStyleSpec) other;
        // A new object is always built, even when nothing differs. Unstored fields get null and
        // the mask 0, since the constructor drops them anyway.
        return new SpanStyleSpec(o.color != UNSPECIFIED_COLOR ? o.color : color,
                unitSpecified(o.fontSize) ? o.fontSize : fontSize,
                o.fontWeight != null ? o.fontWeight : fontWeight,
                o.fontStyle != null ? o.fontStyle : fontStyle,
                null, null, null,
                unitSpecified(o.letterSpacing) ? o.letterSpacing : letterSpacing,
                null, null, null,
                o.background != UNSPECIFIED_COLOR ? o.background : background,
                o.textDecoration != null ? o.textDecoration : textDecoration,
                o.shadow != null ? o.shadow : shadow, 0);
    }
}
