/*
 * Reads one colour role from the value under the colour scheme key, cast to ColorPalette.
 */
package unnamed;

/** The colour scheme local and a role's colour in the current scheme. */
public final class ThemeTokens {
    public static final CompositionLocalKey colors = ThemeKeys.LOCAL;

    private ThemeTokens() {
    }

    public static long color(ColorRole role, UiComposer composer) {
        ColorPalette palette = (ColorPalette) composer.consume(colors);
        // The switch has no default, so it must list every ColorRole; a new role does not compile
        // until it gets an arm.
        return switch (role) {
            case PRIMARY -> palette.primary;
            case SECONDARY_CONTAINER -> palette.secondaryContainer;
            case OUTLINE_VARIANT -> palette.outlineVariant;
            case SURFACE_CONTAINER_HIGHEST -> palette.surfaceContainerHighest;
        };
    }
}
