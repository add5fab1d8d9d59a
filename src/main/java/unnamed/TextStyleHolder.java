/*
 * Holds the fifteen Material text styles as named fields, filled by position from the array passed
 * in, and builds the shared baseline array once when the class loads. Each baseline row sets size,
 * line height, weight and letter spacing in sp, and leaves colour and alignment unspecified.
 */
package unnamed;

/**
 * Material's type scale (Typography): the fifteen text styles, in Material's order. This is the
 * widest of its names: Typography, TypeScale and TextStyle narrow it in that order, and every
 * scale object is a TextStyle. labelStyle is labelLarge under the name its callers use. Unset
 * styles take Material's baseline sizes (sp), line heights (sp), weights and letter spacing (sp).
 */
public class TextStyleHolder extends mp4 {
    /**
     * Shared by every scale; code that edits a scale clones this array first, as TextStyle does.
     */
    static final Handler2[] DEFAULTS = new Handler2[15];

    static {
        Handler2[] defaults = DEFAULTS;
        // Arguments per row: size, line height, weight, letter spacing. The row index is the
        // style's place in the field order below.
        defaults[0] = style(57, 64, 400, -0.25F);
        defaults[1] = style(45, 52, 400, 0F);
        defaults[2] = style(36, 44, 400, 0F);
        defaults[3] = style(32, 40, 400, 0F);
        defaults[4] = style(28, 36, 400, 0F);
        defaults[5] = style(24, 32, 400, 0F);
        defaults[6] = style(22, 28, 400, 0F);
        defaults[7] = style(16, 24, 500, 0.15F);
        defaults[8] = style(14, 20, 500, 0.1F);
        defaults[9] = style(16, 24, 400, 0.5F);
        defaults[10] = style(14, 20, 400, 0.25F);
        defaults[11] = style(12, 16, 400, 0.4F);
        defaults[12] = style(14, 20, 500, 0.1F);
        defaults[13] = style(12, 16, 500, 0.5F);
        defaults[14] = style(11, 16, 500, 0.5F);
    }

    public final Handler2 displayLarge;
    public final Handler2 displayMedium;
    public final Handler2 displaySmall;
    public final Handler2 headlineLarge;
    public final Handler2 headlineMedium;
    public final Handler2 headlineSmall;
    public final Handler2 titleLarge;
    public final Handler2 titleMedium;
    public final Handler2 titleSmall;
    public final Handler2 bodyLarge;
    public final Handler2 bodyMedium;
    public final Handler2 bodySmall;
    public final Handler2 labelLarge;
    public final Handler2 labelMedium;
    public final Handler2 labelSmall;
    public final Handler2 labelStyle;

    /**
     * The array needs at least 15 entries, index 0 displayLarge through 14 labelSmall, or the
     * constructor throws ArrayIndexOutOfBoundsException.
     */
    TextStyleHolder(Handler2[] styles) {
        super(styles);
        this.displayLarge = styles[0];
        this.displayMedium = styles[1];
        this.displaySmall = styles[2];
        this.headlineLarge = styles[3];
        this.headlineMedium = styles[4];
        this.headlineSmall = styles[5];
        this.titleLarge = styles[6];
        this.titleMedium = styles[7];
        this.titleSmall = styles[8];
        this.bodyLarge = styles[9];
        // body is the inherited name for bodyLarge and is set to the same style.
        this.body = styles[9];
        this.bodyMedium = styles[10];
        this.bodySmall = styles[11];
        this.labelLarge = styles[12];
        this.labelMedium = styles[13];
        this.labelSmall = styles[14];
        this.labelStyle = labelLarge;
    }

    /** A packed TextUnit in sp (TextUnitType.Sp in the high 32 bits, the value's float bits low). */
    static long sp(float value) {
        // The mask keeps a negative value's sign bits out of the high word: sp(-0.25f) still has 1
        // there, and sp(0f) is exactly 1L << 32.
        return (1L << 32) | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    private static Handler2 style(float size, float lineHeight, int weight, float letterSpacing) {
        // Integer.MIN_VALUE is the unset alignment, the same value TextStyleSpec.copy passes for a
        // null textAlign.
        return new Handler2(ColorUtils.UNSPECIFIED, sp(size), new Color(weight), null, sp(letterSpacing), Integer.MIN_VALUE,
                sp(lineHeight));
    }
}
