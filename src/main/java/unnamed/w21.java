/*
 * Turns the theme setting into CSS for the blocked page and collects small layout helpers:
 * rounding a pixel size up, a default divider, and spacers for the Connection screen.
 */
package unnamed;

/** The blocked page's colours for the app theme, as CSS rules. */
public final class w21 {
    private static final String DARK = "body { background-color: #121212; color: #e6e6e6; }\n"
            + "a { color: #8ab4f8; }\n";
    private static final String LIGHT = "body { background-color: #ffffff; color: #1c1b1f; }\n"
            + "a { color: #1a0dab; }\n";

    private w21() {
    }

    /** DARK and LIGHT fix the colours; SYSTEM follows prefers-color-scheme. */
    public static String v(bl4 theme) {
        // Ordinal 1 gives the dark rules and ordinal 2 the light ones. Any other ordinal gives the
        // light rules followed by the dark ones inside a prefers-color-scheme query, so on a
        // device that prefers dark, the later dark rules override.
        switch (theme.ordinal()) {
            case 1:
                return DARK;
            case 2:
                return LIGHT;
            default:
                return LIGHT + "@media (prefers-color-scheme: dark) {\n" + DARK + "}\n";
        }
    }

    /** A pixel size rounded up to whole pixels (ceilToIntPx). */
    public static int s(float value) {
        // Java's cast after ceil gives 3 for 2.1, 0 for -0.5 and 0 for NaN, and it clamps values
        // past the int range to its ends.
        return (int) Math.ceil(value);
    }

    /** HorizontalDivider with the default thickness and colour (see Dividers). */
    public static void l(Object modifier, ComposerBase composer, int changed) {
        Dividers.horizontalDivider(modifier, 0.0F, 0L, (UiComposer) composer, changed, 6);
    }

    /** The Connection screen's gap above its first divider (see SettingsGap). */
    public static void e(int changed, ComposerBase composer) {
        SettingsGap.spacer(composer);
    }

    /** A gap between the Connection screen's rows (see SettingsGap). */
    public static void g(int changed, ComposerBase composer) {
        SettingsGap.spacer(composer);
    }
}
