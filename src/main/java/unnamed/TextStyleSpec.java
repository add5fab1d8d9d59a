/*
 * Static copy helpers on the style interface. copy maps a caller's zero or null arguments to the
 * unspecified markers that Handler2.copy keeps, and copyWith and copyOf reorder or rename their
 * arguments before calling copy. Every call casts the style to Handler2.
 */
package unnamed;

/** A name of the text style (see Handler2, which is every TextStyleSpec at run time). */
public interface TextStyleSpec {
    /**
     * TextStyle.copy as these screens call it: colour, font size, font style, a slot the screens
     * leave null, weight, letter spacing, line height and alignment; null, 0 and unspecified
     * values keep the style's own (the mask is the caller's defaults mask).
     */
    static TextStyleSpec copy(TextStyleSpec style, long color, long fontSize, Object fontStyle, Object unused,
            Object fontWeight, long letterSpacing, long lineHeight, Object textAlign, int mask) {
        Handler2 base = (Handler2) style;
        // 0L means keep: fontSize 0L, for example, becomes TextUnitDefaults.UNSPECIFIED, so the
        // base size stays. Alignment goes before line height in Handler2.copy's order.
        return Handler2.copy(base, color == 0L ? ColorUtils.UNSPECIFIED : color,
                fontSize == 0L ? TextUnitDefaults.UNSPECIFIED : fontSize, (Color) fontWeight, (FontAttribute) fontStyle,
                letterSpacing == 0L ? TextUnitDefaults.UNSPECIFIED : letterSpacing,
                textAlign == null ? Integer.MIN_VALUE : ((TextAlignValue) textAlign).value,
                lineHeight == 0L ? TextUnitDefaults.UNSPECIFIED : lineHeight, mask);
    }

    /**
     * copy in Compose's own argument order: colour, font size, weight, style (a FontAttribute), font
     * synthesis (left null), letter spacing, line height, alignment and the defaults mask.
     */
    static TextStyleSpec copyWith(TextStyleSpec style, long color, long fontSize, Object fontWeight, Object fontStyle,
            Object fontSynthesis, long letterSpacing, long lineHeight, Object textAlign, int mask) {
        // Swaps weight and style into copy's parameter order.
        return copy(style, color, fontSize, fontStyle, fontSynthesis, fontWeight, letterSpacing, lineHeight, textAlign, mask);
    }

    /** copy under the name the log screen uses. */
    static TextStyleSpec copyOf(TextStyleSpec style, long color, long fontSize, Object fontStyle, Object unused, Object fontWeight,
            long letterSpacing, long lineHeight, Object textAlign, int mask) {
        // Same arguments in the same order, so copyOf and copy always agree.
        return copy(style, color, fontSize, fontStyle, unused, fontWeight, letterSpacing, lineHeight, textAlign, mask);
    }
}
