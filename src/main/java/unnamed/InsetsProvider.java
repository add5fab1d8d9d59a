/*
 * Forwards current to InsetsAccess, so it returns the same shared instance.
 */
package unnamed;

/** WindowInsets.Companion.current under another name (see InsetsAccess). */
public final class InsetsProvider {
    private InsetsProvider() {
    }

    public static InsetsAccess current(UiComposer composer) {
        return InsetsAccess.current(composer);
    }
}
