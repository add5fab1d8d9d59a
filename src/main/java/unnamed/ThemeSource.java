/*
 * Declares the shapes local with its default value and its aliases, and forwards colour lookups to
 * ThemeKeys.
 */
package unnamed;

/** The theme's shapes local (MaterialTheme.shapes) under its names; the default is Material's 4 dp menus and 12 dp cards. */
public final class ThemeSource {
    /**
     * The factory builds the default from a 4 dp and a 12 dp CornerShape, in that order.
     */
    public static final ProvidableCompositionLocalKey LOCAL = new ProvidableCompositionLocalKey((kotlin.jvm.functions.Function0<Object>) () -> new ColorScheme(new CornerShape(4.0F),
            new CornerShape(12.0F)), (byte) 1);
    public static final ProvidableCompositionLocalKey localShapes = LOCAL;
    public static final ProvidableCompositionLocalKey CURRENT = LOCAL;

    private ThemeSource() {
    }

    /** The current colour scheme's value for a colour key (see ThemeKeys.get). */
    public static long get(ColorKey key, Composer composer) {
        // This reads the colour scheme key, ThemeKeys.LOCAL, not this class's shapes key.
        return ThemeKeys.get(key, composer);
    }

    /** The shapes local under its short name. */
    public static final ProvidableCompositionLocalKey a = LOCAL;
}
