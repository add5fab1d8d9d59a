package unnamed;

/** ButtonDefaults' colours: the given container and content colours, or the theme's primary pair. */
public final class ButtonStyles {
    private ButtonStyles() {
    }

    public static ButtonColors buttonColors(long containerColor, long contentColor, Composer composer, int changed) {
        return new ButtonColors(containerColor, contentColor);
    }

    public static ButtonColors colors(Composer composer) {
        ColorScheme scheme = ActionButton.colors(composer);
        return new ButtonColors(scheme.primary, scheme.onPrimary);
    }
}
