/*
 * Holds no state; the field copies the reference in TypographyLocals.localTypography when the
 * class initialises.
 */
package unnamed;

/** The type scale's composition local under another name. */
public final class OpPalette {
    public static final CompositionLocalKey localTypography = TypographyLocals.localTypography;

    private OpPalette() {
    }
}
