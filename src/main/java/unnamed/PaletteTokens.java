/*
 * Holds compile-time constants only, which callers get inlined; the private constructor keeps the
 * class from being instantiated.
 */
package unnamed;

/**
 * Material's baseline palette tones (PaletteTokens) that the dark colour scheme's tokens
 * (ThemeColorTokens, Material's ColorDarkTokens) read, packed as Compose colours (ARGB in the high
 * 32 bits). Callers name them by letter (q Neutral6 ...): the letters follow the tones'
 * alphabetical order, and the tokens' repeated values (Background and Surface, OnBackground and
 * OnSurface...) fall on one letter.
 */
public final class PaletteTokens {
    /**
     * Each 32-bit ARGB literal is made a long by the L suffix and shifted into the upper half,
     * leaving the low 32 bits zero; Error20 becomes 0xFF60141000000000L, negative as a signed long
     * because the alpha byte fills the sign bit. Without the L the literal would be an int, Java
     * would mask the shift distance 32 to 0, and the value would not move.
     */
    public static final long Error20 = 0xFF601410L << 32;
    public static final long Error30 = 0xFF8C1D18L << 32;
    public static final long Error80 = 0xFFF2B8B5L << 32;
    public static final long Error90 = 0xFFF9DEDCL << 32;
    public static final long Neutral0 = 0xFF000000L << 32;
    public static final long Neutral10 = 0xFF1D1B20L << 32;
    public static final long Neutral12 = 0xFF211F26L << 32;
    public static final long Neutral17 = 0xFF2B2930L << 32;
    public static final long Neutral20 = 0xFF322F35L << 32;
    public static final long Neutral22 = 0xFF36343BL << 32;
    public static final long Neutral24 = 0xFF3B383EL << 32;
    /**
     * Neutral4 and Neutral6 sort after Neutral24 because the names are ordered as strings, not by
     * tone number.
     */
    public static final long Neutral4 = 0xFF0F0D13L << 32;
    public static final long Neutral6 = 0xFF141218L << 32;
    public static final long Neutral90 = 0xFFE6E0E9L << 32;
    public static final long NeutralVariant30 = 0xFF49454FL << 32;
    public static final long NeutralVariant60 = 0xFF938F99L << 32;
    public static final long NeutralVariant80 = 0xFFCAC4D0L << 32;
    public static final long Primary10 = 0xFF21005DL << 32;
    public static final long Primary20 = 0xFF381E72L << 32;
    public static final long Primary30 = 0xFF4F378BL << 32;
    public static final long Primary40 = 0xFF6750A4L << 32;
    public static final long Primary80 = 0xFFD0BCFFL << 32;
    public static final long Primary90 = 0xFFEADDFFL << 32;
    public static final long Secondary10 = 0xFF1D192BL << 32;
    public static final long Secondary20 = 0xFF332D41L << 32;
    public static final long Secondary30 = 0xFF4A4458L << 32;
    public static final long Secondary80 = 0xFFCCC2DCL << 32;
    public static final long Secondary90 = 0xFFE8DEF8L << 32;
    public static final long Tertiary10 = 0xFF31111DL << 32;
    public static final long Tertiary20 = 0xFF492532L << 32;
    public static final long Tertiary30 = 0xFF633B48L << 32;
    public static final long Tertiary80 = 0xFFEFB8C8L << 32;
    public static final long Tertiary90 = 0xFFFFD8E4L << 32;

    private PaletteTokens() {
    }
}
