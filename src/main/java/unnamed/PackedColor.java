/*
 * Wraps a packed colour long and offers a static alpha replacement that works on the ARGB int in
 * the upper 32 bits; equality and hashing use that long.
 */
package unnamed;

/**
 * A colour (Compose's Color) as its packed long; a and value are the same packed value. An sRGB
 * colour packs its ARGB int into the upper 32 bits.
 */
public class PackedColor {
    /** Color.Transparent. */
    public static final long f = 0L;

    public final long a;
    public final long value;

    public PackedColor(long packed) {
        this.a = packed;
        this.value = packed;
    }

    /** color.copy(alpha = alpha) for an sRGB packed colour. */
    public static long b(float alpha, long color) {
        // Example: (0xFF112233L << 32) with alpha 0.5 keeps RGB 0x112233, and 0.5 × 255 = 127.5
        // rounds to 128 (0x80), giving 0x80112233L << 32; the input's low 32 bits are not carried
        // over.
        int argb = (int) (color >>> 32);
        // Alpha is clamped to 0..1 first, so a value below 0 gives alpha byte 0 and a value above
        // 1 gives 255.
        int alphaByte = Math.round(Math.max(0.0F, Math.min(1.0F, alpha)) * 255.0F);
        int result = (argb & 0x00ffffff) | (alphaByte << 24);
        return ((long) result) << 32;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedColor && ((PackedColor) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
