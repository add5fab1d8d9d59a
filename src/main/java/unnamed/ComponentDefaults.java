/*
 * Holds shared layout and text defaults in static finals set once by the class initializer: a
 * centered vertical style, spacing and border sizes as plain floats, and text sizes and letter
 * spacing as packed long units.
 */
package unnamed;

public abstract class ComponentDefaults {
    public static final VerticalAlignment defaultStyle;
    public static final byte defaultDepth;
    public static final float sectionGap;
    public static final float itemGap;
    public static final float cardPadding;
    public static final float borderWidth;
    public static final float cornerRadius;
    public static final long titleSize;
    public static final TextAlignment alignment;
    public static final long subtitleSize;
    public static final long letterSpacing;

    static {
        VerticalAlignment style = Arrangement.centerVertically;
        defaultStyle = style;
        defaultDepth = (byte) 5;
        sectionGap = 12.0f;
        itemGap = 8.0f;
        cardPadding = 24.0f;
        borderWidth = 1.0f;
        cornerRadius = 8.0f;
        // These sizes come from Util.sp, so they are text units, not raw floats.
        titleSize = Util.sp(14);
        alignment = TextAlignment.center;
        subtitleSize = Util.sp(20);
        letterSpacing = Util.textUnit(0.1f, 4294967296L);
    }
}
