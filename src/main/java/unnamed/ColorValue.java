/*
 * Holds a packed colour twice, in PackedColor and in its own packed field, both set from the same
 * argument; the static helpers forward to ColorUtils.
 */
package unnamed;

/** A colour boxed as its packed long (Compose's Color) under another name; see PackedColor. */
public class ColorValue extends PackedColor {
    /** Color.Unspecified. */
    public static final long UNSPECIFIED = ColorUtils.UNSPECIFIED;

    public final long packed;

    public ColorValue(long packed) {
        super(packed);
        this.packed = packed;
    }

    /** The colour with its alpha replaced (Color.copy(alpha = alpha)). */
    public static long copyWithAlpha(float alpha, long color) {
        return ColorUtils.withAlpha(alpha, color);
    }

    public static float alpha(long color) {
        return ColorUtils.alpha(color);
    }
}
