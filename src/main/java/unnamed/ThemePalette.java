/*
 * Six constants whose values equal entries 0, 5 and 9 (primary, secondary, tertiary) of ThemeKeys'
 * LIGHT and DARK tables. Their low 32 bits are always zero, matching that table's packing.
 */
package unnamed;

/**
 * The key colors of the app's fallback schemes (used without dynamic color), packed as Compose
 * colors (ARGB in the high 32 bits): the Material 3 baseline key colors.
 */
public final class ThemePalette {
    public static final long DarkPrimary = 0xFFD0BCFFL << 32;
    public static final long DarkSecondary = 0xFFCCC2DCL << 32;
    public static final long DarkTertiary = 0xFFEFB8C8L << 32;
    public static final long LightPrimary = 0xFF6750A4L << 32;
    public static final long LightSecondary = 0xFF625B71L << 32;
    public static final long LightTertiary = 0xFF7D5260L << 32;

    private ThemePalette() {
    }
}
