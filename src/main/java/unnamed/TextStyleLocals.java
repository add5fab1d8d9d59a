/*
 * Two more names for one key object, TypographyLocals.LOCAL_TYPE_SCALE, so all three read the same
 * provided value.
 */
package unnamed;

/** LocalTypography under the names these callers use (see TypographyLocals). */
public final class TextStyleLocals {
    public static final CompositionLocalKey LocalTextStyle = TypographyLocals.LOCAL_TYPE_SCALE;
    public static final CompositionLocalKey LOCAL_TEXT_STYLE = LocalTextStyle;

    private TextStyleLocals() {
    }
}
