/*
 * b resolves the colour scheme's Background token through the given composer and wraps the
 * resulting long as k; each call builds a new holder.
 */
package unnamed;

/** The app theme's colours: b(composer) reads them, k is the background colour. */
public final class AppThemeColors {
    public final long k;

    private AppThemeColors(long background) {
        this.k = background;
    }

    public static AppThemeColors b(ComposerBase composer) {
        return new AppThemeColors(ColorSchemeKt.e(ColorSchemeKeyTokens.Background, composer));
    }
}
