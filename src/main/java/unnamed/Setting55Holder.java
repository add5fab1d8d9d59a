/*
 * Aliases ThemeSettings.themeState by reference, so a write through current changes that very
 * state object.
 */
package unnamed;

/** The theme setting's live value under the name StateSetter writes: ThemeSettings.themeState itself. */
public final class Setting55Holder {
    public static final MutableState current = ThemeSettings.themeState;

    private Setting55Holder() {
    }
}
