/*
 * Turns dp, sp and packed two-float sizes into pixels and back through a CallbackRequest's toPx,
 * toDpFromSp and toDpFromPx. A size is a long with the first float's bits in the high 32 and the
 * second's in the low 32. pack builds that layout, and each size converter unpacks both halves,
 * converts them and packs again.
 */
package unnamed;

/** Density's conversions written once over toPx and toDpFromPx, for implementors that route through here. */
public final class DensityUtils {
    /** Size.Unspecified / DpSize.Unspecified: both halves NaN. */
    private static final long UNSPECIFIED = 9205357640488583168L;

    private DensityUtils() {
    }

    /** dp to px, rounded; an infinite dp gives Integer.MAX_VALUE. */
    public static int roundToPx(float dp, CallbackRequest density) {
        float px = density.toPx(dp);
        // Both infinities give Integer.MAX_VALUE here; otherwise Math.round rounds half up, so 2.5
        // px gives 3, and NaN gives 0.
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }

    public static float spToPx(long sp, CallbackRequest density) {
        // The sp value goes to dp first, and then that dp goes to px.
        return density.toPx(density.toDpFromSp(sp));
    }

    /** A dp size (width high, height low) to a px size; unspecified stays unspecified. */
    public static long dpSizeToSize(long dpSize, CallbackRequest density) {
        // The sentinel is checked first, so its NaN halves never reach the converter.
        if (dpSize == UNSPECIFIED) {
            return UNSPECIFIED;
        }
        return pack(density.toPx(Float.intBitsToFloat((int) (dpSize >> 32))), density.toPx(Float.intBitsToFloat((int) dpSize)));
    }

    /** A px size to a dp size; unspecified stays unspecified. */
    public static long sizeToDpSize(long size, CallbackRequest density) {
        if (size == UNSPECIFIED) {
            return UNSPECIFIED;
        }
        return pack(density.toDpFromPx(Float.intBitsToFloat((int) (size >> 32))), density.toDpFromPx(Float.intBitsToFloat((int) size)));
    }

    public static String appendClosing(StringBuilder builder, float value, char closing) {
        return StringBuilderOps.appendAndClose(builder, value, closing);
    }

    private static long pack(float first, float second) {
        // Masking the low half stops a negative float's sign extension from overwriting the high
        // 32 bits.
        return ((long) Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 0xFFFFFFFFL);
    }
}
