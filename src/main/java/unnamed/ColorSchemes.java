/*
 * Re-exports ThemeKeys.LOCAL and resolves a role by name from the palette that key holds; only
 * outlineVariant is supported.
 */
package unnamed;

/** LocalColorScheme under the name these callers use (see ThemeKeys). */
public final class ColorSchemes {
    public static final CompositionLocalKey LOCAL = ThemeKeys.LOCAL;

    private ColorSchemes() {
    }

    /** The current colour scheme's colour for a role, by the role's name (outlineVariant...). */
    public static long colorFor(String role, UiComposer composer) {
        ColorPalette palette = (ColorPalette) composer.consume(LOCAL);
        // The constant-first equals keeps a null role from throwing NullPointerException; a null
        // then falls through to the IllegalArgumentException like any unknown name.
        if ("outlineVariant".equals(role)) {
            return palette.outlineVariant;
        }
        throw new IllegalArgumentException("No colour role " + role);
    }
}
