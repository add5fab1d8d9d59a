/*
 * Forwards withAlpha to ColorUtils, which clamps alpha to 0..1, rounds it to 0..255 and keeps the
 * RGB bits.
 */
package unnamed;

/** Colour arithmetic under the name the kiosk menu uses (see ColorUtils). */
public final class ColorMath {
    private ColorMath() {
    }

    /** The colour with its alpha replaced (Color.copy(alpha = alpha)). */
    public static long withAlpha(float alpha, long color) {
        return ColorUtils.withAlpha(alpha, color);
    }
}
