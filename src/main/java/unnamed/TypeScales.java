/*
 * Re-exports the same typography key a third time.
 */
package unnamed;

/** LocalTypography under the names these callers use (see TypographyLocals). */
public final class TypeScales {
    public static final CompositionLocalKey LOCAL = TypographyLocals.LOCAL_TYPE_SCALE;

    private TypeScales() {
    }
}
