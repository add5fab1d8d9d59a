/*
 * Constant design tokens for a top bar: colors, a label text style, an accent size and corner
 * radius of 3, and a height of 48. The static block runs after accentColor is set, so labelColor
 * resolves to Primary rather than null.
 */
package unnamed;

public abstract class TopAppBarDefaults {
    public static final ColorToken accentColor = ColorToken.Primary;
    public static final float accentSize;
    public static final CornerShape accentShape;
    public static final ColorToken DEFAULT;
    public static final float containerHeight;
    public static final ColorToken labelColor;
    public static final TypographyToken labelTextStyle;

    static {
        accentSize = 3.0F;
        accentShape = CornerShapes.rounded(3.0F);
        DEFAULT = ColorToken.Surface;
        containerHeight = 48.0F;
        labelColor = accentColor;
        labelTextStyle = TypographyToken.TitleSmall;
    }
}
