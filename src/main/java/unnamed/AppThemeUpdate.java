/*
 * Holds the arguments of one AppTheme call so the composer can run it again; invoke repeats the
 * call with the same dark-theme, dynamic-colour and content values.
 */
package unnamed;

/** Restart block of ThemeColors.AppTheme. */
public final class AppThemeUpdate implements Function2 {
    private final boolean darkTheme;
    private final boolean dynamicColor;
    private final ComposableLambda content;
    private final int changed;

    public AppThemeUpdate(boolean darkTheme, boolean dynamicColor, ComposableLambda content, int changed) {
        this.darkTheme = darkTheme;
        this.dynamicColor = dynamicColor;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Bit 0 is set on the stored flags before updateChangedFlags, the usual way a Compose
        // restart block marks the repeated call as forced.
        ThemeColors.AppTheme(darkTheme, dynamicColor, content, (Composer) composer, Bits.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
