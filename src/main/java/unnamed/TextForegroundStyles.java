/*
 * Exposes the shared foreground used when a text style sets none.
 */
package unnamed;

/** TextForegroundStyle.Unspecified: the foreground of a style that sets none. */
public final class TextForegroundStyles {
    public static final ForegroundStyle unspecified = UnspecifiedForeground.INSTANCE;

    private TextForegroundStyles() {
    }
}
