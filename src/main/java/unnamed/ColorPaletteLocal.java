/*
 * Re-exports ThemeKeys.LOCAL, so current and ThemeKeys.LOCAL are one shared key.
 */
package unnamed;

/** LocalColorScheme under the name these screens use (see ThemeKeys). */
public final class ColorPaletteLocal {
    public static final CompositionLocalKey current = ThemeKeys.LOCAL;

    private ColorPaletteLocal() {
    }
}
