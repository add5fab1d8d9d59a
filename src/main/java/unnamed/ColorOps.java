/*
 * Replaces the alpha byte of an sRGB-packed colour.
 */
package unnamed;

/** Colours packed in a long as ARGB in the high 32 bits (Compose's Color for sRGB). */
public final class ColorOps {
    public static final long CLEAR = 0L;

    private ColorOps() {
    }

    public static long withAlpha(float alpha, long color) {
        int argb = (int) (color >>> 32);
        // Alpha is clamped and then rounded: 0.5 gives 128 (0x80) and 1.5 gives 255. The low 32
        // bits of the input are dropped, so the result is always sRGB-packed.
        int a = Math.round(Math.max(0.0F, Math.min(1.0F, alpha)) * 255.0F);
        return ((long) ((a << 24) | (argb & 0x00ffffff))) << 32;
    }
}
