/*
 * Packs and unpacks sRGB colours in a long: the ARGB int occupies the high 32 bits and the low
 * bits stay zero, so colorSpace reports 0 for every colour built here. The static methods work on
 * raw longs; an instance only boxes one value, with equality and hashing on that value.
 */
package unnamed;

/**
 * A colour as Compose packs it (Color.value) with its helpers. Only sRGB colours are packed here:
 * the ARGB int sits in the high 32 bits; 16 is Color.Unspecified. An instance boxes one value
 * (content colour locals hold one).
 */
public final class ColorUtils {
    public static final long UNSPECIFIED = 16L;
    public static final long BLUE = fromArgb(0xFF0000FF);

    /** The stability marker Compose gives the class ($stable): 0, stable. */
    public static final int INIT_MARKER = 0;

    /** The same marker under the name ColorStyle reads. */
    public static final int defaultFlags = INIT_MARKER;

    public final long value;

    public ColorUtils(long value) {
        this.value = value;
    }

    /** The packed colour of an ARGB int. */
    public static long fromArgb(int argb) {
        // The cast sign-extends an int whose top bit is set, but the shift moves those extra bits
        // out: 0xFF0000FF becomes 0xFF0000FF00000000.
        return ((long) argb) << 32;
    }

    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }

    public static float alpha(long color) {
        // Each channel byte is divided by 255, so an alpha byte of 0x80 gives about 0.502.
        return ((toArgb(color) >>> 24) & 0xff) / 255.0F;
    }

    public static float red(long color) {
        return ((toArgb(color) >>> 16) & 0xff) / 255.0F;
    }

    public static float green(long color) {
        return ((toArgb(color) >>> 8) & 0xff) / 255.0F;
    }

    public static float blue(long color) {
        return (toArgb(color) & 0xff) / 255.0F;
    }

    /** The colour with its alpha replaced (Color.copy(alpha = alpha)). */
    public static long withAlpha(float alpha, long color) {
        // The clamped alpha is rounded to a byte, so 0.5 gives 128; NaN passes both clamps and
        // rounds to 0. The low 32 bits of color are dropped.
        int a = Math.round(Math.max(0.0F, Math.min(1.0F, alpha)) * 255.0F);
        return fromArgb((a << 24) | (toArgb(color) & 0xffffff));
    }

    public static String toDisplayString(long color) {
        // Checked first because UNSPECIFIED has a zero ARGB half and would otherwise print as
        // Color(0.0, 0.0, 0.0, 0.0, sRGB IEC61966-2.1).
        if (color == UNSPECIFIED) {
            return "Color.Unspecified";
        }
        return "Color(" + red(color) + ", " + green(color) + ", " + blue(color) + ", " + alpha(color) + ", sRGB IEC61966-2.1)";
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorUtils c && value == c.value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return toDisplayString(value);
    }

    /** The colour space id of a packed colour (its low six bits; 0 is sRGB, the only one packed here). */
    public static int colorSpace(long color) {
        // UNSPECIFIED, which is 16, gives 16 here.
        return (int) (color & 0x3fL);
    }
}
