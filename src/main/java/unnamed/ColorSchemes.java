package unnamed;

/** LocalColorScheme under the name these callers use (see ThemeKeys). */
public final class ColorSchemes {
    public static final CompositionLocalKey LOCAL = ThemeKeys.LOCAL;

    private ColorSchemes() {
    }
}
