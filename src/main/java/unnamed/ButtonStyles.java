/*
 * Builds ButtonColors three ways: from explicit colours, from the theme's primary and onPrimary
 * read through ActionButton.colors, and for text buttons with a 0L container.
 */
package unnamed;

/** ButtonDefaults' colours: the given container and content colours, or the theme's primary pair. */
public final class ButtonStyles {
    public static final ButtonStyleDefaults defaults = ButtonStyleDefaults.INSTANCE;

    private ButtonStyles() {
    }

    /**
     * composer and changed are not used; every call makes a new ButtonColors.
     */
    public static ButtonColors buttonColors(long containerColor, long contentColor, Composer composer, int changed) {
        return new ButtonColors(containerColor, contentColor);
    }

    public static ButtonColors colors(Composer composer) {
        ColorScheme scheme = ActionButton.colors(composer);
        return new ButtonColors(scheme.primary, scheme.onPrimary);
    }

    /** TextButton colours: no container, the given content colour. */
    public static ButtonColors textButtonColors(long contentColor, UiComposer composer) {
        return new ButtonColors(0L, contentColor);
    }
}
