/*
 * Exposes the Inherit flag policy under the name the dialog options use.
 */
package unnamed;

/** SecureFlagPolicy's constants under the name the dialog options use (see FlagPolicy). */
public final class Inheritance {
    public static final FlagPolicy Inherit = FlagPolicy.Inherit;

    private Inheritance() {
    }
}
