/*
 * Only one type-scale key is created here, and its default factory builds TextStyle.baseline()
 * each time it is invoked. Every other field is that same object, so any of the names reads and
 * provides the same local.
 */
package unnamed;

/** LocalTypography (the baseline type scale when no theme provides one) under the names its callers use. */
public final class TypographyLocals {
    public static final CompositionLocalKey LOCAL_TYPE_SCALE = new CompositionLocalKey(new Action() {
        @Override
        public Object invoke() {
            return TextStyle.baseline();
        }
    }, (byte) 1);
    public static final CompositionLocalKey LOCAL = LOCAL_TYPE_SCALE;
    public static final CompositionLocalKey a = LOCAL_TYPE_SCALE;
    public static final CompositionLocalKey typography = LOCAL_TYPE_SCALE;
    public static final CompositionLocalKey localTypography = LOCAL_TYPE_SCALE;

    private TypographyLocals() {
    }
}
