/*
 * No instances; the public field copies the reference in TypographyLocals.typography when the
 * class initialises.
 */
package unnamed;

/** LocalTypography under the name the log screen reads (see TypographyLocals). */
public final class Operators {
    public static final CompositionLocalKey typography = TypographyLocals.typography;

    private Operators() {
    }
}
