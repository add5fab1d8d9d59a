package unnamed;

/** The theme's shapes local (MaterialTheme.shapes) under its names; the default is Material's 4 dp menus and 12 dp cards. */
public final class ThemeSource {
    public static final nx0 LOCAL = new nx0((kotlin.jvm.functions.Function0<Object>) () -> new ColorScheme(new CornerShape(4.0F),
            new CornerShape(12.0F)), (byte) 1);
    public static final nx0 localShapes = LOCAL;
    public static final nx0 CURRENT = LOCAL;

    private ThemeSource() {
    }

    /** The current colour scheme's value for a colour key (see ThemeKeys.get). */
    public static long get(ColorKey key, Composer composer) {
        return ThemeKeys.get(key, composer);
    }

    /** The shapes local under its short name. */
    public static final nx0 a = LOCAL;
}
