/*
 * Gives the style interface a static copy that casts to Handler2 and forwards every argument in
 * order.
 */
package unnamed;

/** A text style (Compose's TextStyle); Handler2 is the one implementation. */
public interface TextStyleBase {

    /** TextStyle.copy (see Handler2.copy). */
    static Handler2 a(TextStyleBase style, long color, long fontSize, Color fontWeight, FontAttribute fontStyle, Object fontSynthesis,
            long letterSpacing, long lineHeight, Object fontFamily, int mask) {
        // Any other implementation fails the cast with ClassCastException.
        return Handler2.copy((Handler2) style, color, fontSize, fontWeight, fontStyle, fontSynthesis, letterSpacing, lineHeight,
                fontFamily, mask);
    }
}
