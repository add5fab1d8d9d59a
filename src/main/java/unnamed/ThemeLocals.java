/*
 * Exposes the colour scheme key under more names, and resolves a role from the scheme currently in
 * scope. The lookup is the same one ThemeKeys.colorFor makes, but it takes a ComposeContext.
 */
package unnamed;

/** LocalColorScheme under the names these callers use (see ThemeKeys). */
public final class ThemeLocals {
    public static final CompositionLocalKey colors = ThemeKeys.LOCAL;
    public static final CompositionLocalKey LOCAL_COLORS = ThemeKeys.LOCAL;

    private ThemeLocals() {
    }

    public static final CompositionLocalKey colorScheme = ThemeKeys.LOCAL;

    /** The current colour scheme's colour for a role. */
    public static long colorOf(ColorToken role, ComposeContext composer) {
        // composer must be a Composer, and the value under the key must be a ColorScheme;
        // otherwise one of the casts throws ClassCastException.
        ColorScheme scheme = (ColorScheme) ((Composer) composer).consume(ThemeKeys.LOCAL);
        switch (role) {
            case Primary:
                return scheme.primary;
            case Surface:
                return scheme.surface;
            case OutlineVariant:
                return scheme.outlineVariant;
            case Secondary:
                return scheme.secondary;
            case OnSurface:
                return scheme.onSurface;
            case OnSurfaceVariant:
                return scheme.onSurfaceVariant;
            case SurfaceContainerHigh:
                return scheme.surfaceContainerHigh;
            // Roles without their own case fall through to secondaryContainer.
            default:
                return scheme.secondaryContainer;
        }
    }
}
