/*
 * One composition-local key under a second name; both names read the same provided value.
 */
package unnamed;

/** LocalTypography under the name the details dialog reads it by (see TypographyLocals). */
public final class TextLocals {
    public static final CompositionLocalKey LocalTextStyle = TypographyLocals.LOCAL_TYPE_SCALE;

    private TextLocals() {
    }
}
