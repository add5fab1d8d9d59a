/*
 * Re-exports the typography key under one more name.
 */
package unnamed;

/** LocalTypography under the name these screens use (see TypographyLocals). */
public final class TypeScaleLocal {
    public static final CompositionLocalKey current = TypographyLocals.LOCAL_TYPE_SCALE;

    private TypeScaleLocal() {
    }
}
