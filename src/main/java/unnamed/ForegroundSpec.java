package unnamed;

/** How text is coloured (TextForegroundStyle): a colour, or a brush with alpha. */
public interface ForegroundSpec {
    BrushSpec getBrush();

    float getAlpha();

    long getColor();
}
