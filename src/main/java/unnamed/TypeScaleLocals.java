/*
 * Both fields refer to the same key object.
 */
package unnamed;

/** LocalTypography under the names these callers use (see TypographyLocals). */
public final class TypeScaleLocals {
    public static final CompositionLocalKey LOCAL_TYPE_SCALE = TypographyLocals.LOCAL_TYPE_SCALE;
    /**
     * Initialized from the field above, which is declared first, so it is set before this one.
     */
    public static final CompositionLocalKey local = LOCAL_TYPE_SCALE;

    private TypeScaleLocals() {
    }
}
