/*
 * Wraps the theme colours a lookup reads; colors is stored as passed.
 */
package unnamed;

/** The theme colours a colour lookup reads. */
public class ColorSettings {
    public final ThemeColors colors;

    public ColorSettings(ThemeColors colors) {
        this.colors = colors;
    }
}
