/*
 * Border geometry that works on float pairs packed into a long.
 */
package unnamed;

/** Border geometry helpers. */
public final class BorderOps {
    private BorderOps() {
    }

    /** A corner radius (packed x/y) reduced by inset on both axes, not below 0. */
    public static long shrinkRadius(float inset, long radius) {
        // The x radius sits in the high 32 bits and y in the low; for example, radius (10, 6) with
        // inset 8 becomes (2, 0).
        float x = Math.max(0.0F, Float.intBitsToFloat((int) (radius >> 32)) - inset);
        float y = Math.max(0.0F, Float.intBitsToFloat((int) radius) - inset);
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }
}
