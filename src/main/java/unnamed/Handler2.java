/*
 * An immutable text style in which unspecified markers mean "take the other style's value". Styles
 * combine through copy: a given value wins only when it is specified, and otherwise the receiver's
 * value is kept; merge feeds another style's seven values into that copy. The seven-argument
 * constructor builds the paragraph part from alignment and line height, and the two-argument
 * constructor reads those two values back out of a paragraph style. Equality and hashing cover the
 * seven values only.
 */
package unnamed;

/**
 * A text style (TextStyle) under the name the text files use: colour, font size, weight and style,
 * letter spacing, alignment and line height. Unspecified values (colour 16, TextUnit
 * unspecified, null, Integer.MIN_VALUE alignment) take the value of the style they merge onto.
 * Laying text out with it is the stand-in renderer's.
 */
public class Handler2 implements TypeStyle, TextStyleBase, TextAppearance, TextStyleValue {
    /**
     * Every value of DEFAULT is unspecified. Merging another style onto it therefore gives exactly
     * the other style's specified values.
     */
    public static final Handler2 DEFAULT = new Handler2(ColorUtils.UNSPECIFIED, TextUnitDefaults.UNSPECIFIED, null, null,
            TextUnitDefaults.UNSPECIFIED, Integer.MIN_VALUE, TextUnitDefaults.UNSPECIFIED);

    public final long color;
    public final long fontSize;
    public final Color fontWeight;
    public final FontAttribute fontStyle;
    public final long letterSpacing;
    /**
     * Integer.MIN_VALUE marks an unspecified alignment; copy treats only that exact value as
     * absent.
     */
    public final int textAlign;
    public final long lineHeight;
    /** The style the character values come from (TextStyle.spanStyle): a flat style is its own. */
    public final Handler2 base;
    /** The paragraph part (TextStyle.paragraphStyle); its alignment and line height are this style's. */
    public final SpanStyle paragraphStyle;

    public Handler2(long color, long fontSize, Color fontWeight, FontAttribute fontStyle, long letterSpacing, int textAlign,
            long lineHeight) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.letterSpacing = letterSpacing;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        // base always points at the style itself, so base and getSpanStyle return the same object
        // for every instance.
        this.base = this;
        // Builds the paragraph part from this style's alignment and line height, leaving every
        // other paragraph value unspecified or null.
        this.paragraphStyle = new SpanStyle(textAlign, Integer.MIN_VALUE, lineHeight, null, null, null, Integer.MIN_VALUE,
                Integer.MIN_VALUE, null);
    }

    /** TextStyle(spanStyle, paragraphStyle): base's character values with the given paragraph style. */
    public Handler2(Handler2 base, SpanStyle paragraphStyle) {
        this.color = base.color;
        this.fontSize = base.fontSize;
        this.fontWeight = base.fontWeight;
        this.fontStyle = base.fontStyle;
        this.letterSpacing = base.letterSpacing;
        // Alignment comes from the paragraph style's weight field and line height from its color
        // field, not from base.
        this.textAlign = paragraphStyle.weight;
        this.lineHeight = paragraphStyle.color;
        // base is set to this new style, not to the base argument; the argument's character values
        // were copied into the fields above instead.
        this.base = this;
        this.paragraphStyle = paragraphStyle;
    }

    /**
     * The defaults constructor as the default style file calls it: colour, size, weight, letter
     * spacing, alignment and line height (the mask marks the rest as defaulted).
     */
    public Handler2(long color, long fontSize, Color fontWeight, long letterSpacing, int textAlign, long lineHeight, int mask) {
        // Bit 0 of mask swaps color for the unspecified colour, and no other bit is read. An
        // alignment of 0 becomes Integer.MIN_VALUE, so 0 reads as unspecified. Font style is
        // always null here.
        this((mask & 1) != 0 ? ColorUtils.UNSPECIFIED : color, fontSize, fontWeight, null, letterSpacing,
                textAlign == 0 ? Integer.MIN_VALUE : textAlign, lineHeight);
    }

    public long getColor() {
        return color;
    }

    private static boolean specified(long textUnit) {
        // A text unit counts as specified unless TextUnitDefaults reports it unspecified.
        return !TextUnitDefaults.isUnspecified(textUnit);
    }

    /** This style with other's specified values on top (TextStyle.merge); a null other changes nothing. */
    public Handler2 merge(Handler2 other) {
        // Merging a style onto itself returns it unchanged, without building a copy.
        if (other == null || other == this) {
            return this;
        }
        // Each value that other specifies replaces this style's value, and each value it leaves
        // unspecified keeps this style's. For example, other with a set fontSize and an
        // unspecified colour gives other's size and this style's colour.
        return copy(this, other.color, other.fontSize, other.fontWeight, other.fontStyle, other.letterSpacing, other.textAlign,
                other.lineHeight, 0);
    }

    /** A copy with the given values where they are specified (TextStyle.copy); the mask is the caller's defaults mask. */
    /**
     * TextStyle.copy with its defaults mask: a set bit keeps the style's value (bit 0 color,
     * 1 fontSize, 2 fontWeight, 3 fontStyle, 7 letterSpacing, 17 lineHeight); font synthesis and
     * the other parameters are not kept by this style.
     */
    public static Handler2 copy(Handler2 style, long color, long fontSize, Color fontWeight, FontAttribute fontStyle,
            Object fontSynthesis, long letterSpacing, long lineHeight, Object fontFamily, int mask) {
        // A set mask bit turns its argument into the unspecified marker, which the eight-argument
        // copy then replaces with the style's own value. For example, mask 0x81 keeps the style's
        // colour and letter spacing. Alignment is always passed unspecified, so it is always kept.
        // fontSynthesis and fontFamily are not read.
        return copy(style,
                (mask & 1) != 0 ? ColorUtils.UNSPECIFIED : color,
                (mask & 2) != 0 ? TextUnitDefaults.UNSPECIFIED : fontSize,
                (mask & 4) != 0 ? null : fontWeight,
                (mask & 8) != 0 ? null : fontStyle,
                (mask & 0x80) != 0 ? TextUnitDefaults.UNSPECIFIED : letterSpacing,
                Integer.MIN_VALUE,
                (mask & 0x20000) != 0 ? TextUnitDefaults.UNSPECIFIED : lineHeight,
                0);
    }

    public static Handler2 copy(Handler2 style, long color, long fontSize, Color fontWeight, FontAttribute fontStyle,
            long letterSpacing, int textAlign, long lineHeight, int mask) {
        // A value replaces the style's only when it is specified: colour when it differs from the
        // unspecified colour, text units when TextUnitDefaults says so, weight and font style when
        // non-null, and alignment when it is not Integer.MIN_VALUE. The mask is not read. The
        // seven-argument constructor rebuilds the paragraph part from the chosen alignment and
        // line height.
        return new Handler2(color != ColorUtils.UNSPECIFIED ? color : style.color,
                specified(fontSize) ? fontSize : style.fontSize,
                fontWeight != null ? fontWeight : style.fontWeight,
                fontStyle != null ? fontStyle : style.fontStyle,
                specified(letterSpacing) ? letterSpacing : style.letterSpacing,
                textAlign != Integer.MIN_VALUE ? textAlign : style.textAlign,
                specified(lineHeight) ? lineHeight : style.lineHeight);
    }

    @Override
    public boolean equals(Object other) {
        // Objects.equals lets a null weight or font style match null. base and paragraphStyle are
        // left out, so styles with the same seven values are equal however they were built.
        return other instanceof Handler2 s && color == s.color && fontSize == s.fontSize && java.util.Objects.equals(fontWeight, s.fontWeight)
                && java.util.Objects.equals(fontStyle, s.fontStyle) && letterSpacing == s.letterSpacing && textAlign == s.textAlign
                && lineHeight == s.lineHeight;
    }

    @Override
    public int hashCode() {
        // Hashes the same seven values that equals compares, so equal styles always hash alike.
        return java.util.Objects.hash(color, fontSize, fontWeight, fontStyle, letterSpacing, textAlign, lineHeight);
    }

    /** The style's character part (its SpanStyle); a text style carries it itself. */
    public final Handler2 getSpanStyle() {
        // Returns the style itself, the same object that base holds.
        return this;
    }
}
