package unnamed;

/** Colour constants packed as Compose's Color (ARGB in the high 32 bits). */
public final class Colors {
    /** Red: the colour a layout node's debug bounds are drawn in. */
    public static final long DEFAULT = 0xFFFF0000L << 32;

    private Colors() {
    }

    /** color with its alpha replaced (see ColorUtils.withAlpha). */
    public static long withAlpha(float alpha, long color) {
        return ColorUtils.withAlpha(alpha, color);
    }
}
