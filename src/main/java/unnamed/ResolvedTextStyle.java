package unnamed;

/** A text style as a layout input holds it: its span style and its colour. */
public final class ResolvedTextStyle {
    public final TextSpanStyle spanStyle;

    public ResolvedTextStyle(TextSpanStyle spanStyle) {
        this.spanStyle = spanStyle;
    }

    public long getColor() {
        return spanStyle.foreground.getColor();
    }
}
