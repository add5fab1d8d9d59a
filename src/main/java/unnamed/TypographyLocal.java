/*
 * Field a holds the same key object as TypographyLocals.LOCAL_TYPE_SCALE.
 */
package unnamed;

/** LocalTypography (see TypographyLocals). */
public final class TypographyLocal {
    public static final CompositionLocalKey a = TypographyLocals.LOCAL_TYPE_SCALE;

    private TypographyLocal() {
    }
}
