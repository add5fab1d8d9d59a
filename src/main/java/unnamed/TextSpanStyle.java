/*
 * Mutable bag of span attributes that drawing reads; foreground starts unspecified and every other
 * field is null until a caller sets it.
 */
package unnamed;

/** The character-level part of a text style (SpanStyle) that drawing reads. */
public final class TextSpanStyle {
    public ForegroundSpec foreground = UnspecifiedForeground.INSTANCE;
    public TextDecor decoration;
    public ShadowSpec shadow;
    public DrawStyleSpec drawStyle;

    public FontFamilyKey fontFamily;
    /** The font weight (Color is the tree's name for FontWeight); null is Normal. */
    public Color color;
    public StyleOption styleOption;
    public SynthesisOption synthesis;
}
