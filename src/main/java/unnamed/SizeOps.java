/*
 * Static helper reading both halves of a packed long as float bits and returning the smaller
 * absolute value.
 */
package unnamed;

/** Operations on a size packed as two floats (width high, height low). */
public final class SizeOps {
    private SizeOps() {
    }

    public static float minDimension(long size) {
        return Math.min(Math.abs(Float.intBitsToFloat((int) (size >> 32))), Math.abs(Float.intBitsToFloat((int) size)));
    }
}
