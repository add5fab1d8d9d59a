/*
 * Takes TypographyLocals.LOCAL.defaultValue(null) once, at class initialization, and every reader
 * of DEFAULT gets that same object.
 */
package unnamed;

/** The default of LocalTypography (DefaultProviderSupplier kind 11): the baseline type scale TypographyLocals gives. */
public final class DefaultTypography {
    public static final Object DEFAULT = TypographyLocals.LOCAL.defaultValue(null);

    private DefaultTypography() {
    }
}
