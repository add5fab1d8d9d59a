package unnamed;

/** LocalColorScheme under the names these callers use (see ThemeKeys). */
public final class ThemeLocals {
    public static final CompositionLocalKey colors = ThemeKeys.LOCAL;
    public static final CompositionLocalKey LOCAL_COLORS = ThemeKeys.LOCAL;

    private ThemeLocals() {
    }
}
