/*
 * Evaluates ThemeSource.LOCAL.defaultValue(null) once, at class initialization, and shares that
 * object through DEFAULT.
 */
package unnamed;

/** The default of LocalShapes (DefaultProviderSupplier kind 9): the value ThemeSource's local gives by default. */
public final class DefaultShapes {
    public static final Object DEFAULT = ThemeSource.LOCAL.defaultValue(null);

    private DefaultShapes() {
    }
}
