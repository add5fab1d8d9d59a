package unnamed;

/** The character-level part of a text style (SpanStyle) that drawing reads. */
public final class TextSpanStyle {
    public ForegroundSpec foreground = UnspecifiedForeground.INSTANCE;
    public TextDecor decoration;
    public ShadowSpec shadow;
    public DrawStyleSpec drawStyle;
}
