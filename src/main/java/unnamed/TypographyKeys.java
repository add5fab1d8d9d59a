/*
 * Both fields are the very same key object as TypographyLocals.LOCAL_TYPE_SCALE, so either name
 * reads the same provided value.
 */
package unnamed;

/** LocalTypography under the names these callers use (see TypographyLocals). */
public final class TypographyKeys {
    public static final CompositionLocalKey LOCAL_TYPE_SCALE = TypographyLocals.LOCAL_TYPE_SCALE;
    public static final CompositionLocalKey typography = LOCAL_TYPE_SCALE;

    private TypographyKeys() {
    }
}
