/*
 * Calls ThemeKeys.LOCAL.defaultValue(null) once, when the class initializes, and gives every
 * reader that same result.
 */
package unnamed;

/** The default of LocalColorScheme (DefaultProviderSupplier kind 10): the light baseline ThemeKeys' local gives. */
public final class DefaultColors {
    public static final Object DEFAULT = ThemeKeys.LOCAL.defaultValue(null);

    private DefaultColors() {
    }
}
