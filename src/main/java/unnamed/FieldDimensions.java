package unnamed;

/**
 * The sizes of a settings field's pill-shaped box: its height, its placeholder's font size (packed
 * sp), and the size of and spacing around its icons (dp). Sizes are the renderer's stand-in values.
 */
public final class FieldDimensions {
    /**
     * DEFAULT is a height of 48, placeholder text of 14 sp, icons of 24 and spacing of 4.
     */
    public static final FieldDimensions DEFAULT = new FieldDimensions(48.0f, Bits.sp(14), 24.0f, 4.0f);

    public final float height;
    /**
     * A packed sp value from Bits.sp, hence a long rather than a float.
     */
    public final long fontSize;
    public final float iconSize;
    public final float iconSpacing;

    public FieldDimensions(float height, long fontSize, float iconSize, float iconSpacing) {
        this.height = height;
        this.fontSize = fontSize;
        this.iconSize = iconSize;
        this.iconSpacing = iconSpacing;
    }
}
