package unnamed;

/** Material's IconButton under the names these callers use (see ButtonUi). */
public final class ActionButton extends ButtonUi {
    private ActionButton() {
    }

    public static void iconButton(Object onClick, oe2 modifier, boolean enabled, Object colors, Object interactionSource,
            Object content, ComposeContext composer, int changed, int defaults) {
        IconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }

    public static void a(Object onClick, oe2 modifier, boolean enabled, Object colors, Object interactionSource,
            Object content, ComposeContext composer, int changed, int defaults) {
        IconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }

    public static void render(Object onClick, oe2 modifier, boolean enabled, Object colors, Object interactionSource,
            Object content, ComposeContext composer, int changed, int defaults) {
        IconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }

    /** MaterialTheme.colorScheme: the composition's colour scheme. */
    public static ColorScheme colors(Composer composer) {
        return (ColorScheme) composer.consume(ThemeKeys.LOCAL);
    }
}
