/*
 * Adds an offset to an origin and, when bounds are given, clamps each axis to them. The packed
 * results keep x in the high 32 bits and y in the low 32.
 */
package unnamed;

/**
 * Places an offset relative to an origin inside bounds (positions packed x high, y low as floats):
 * the result is origin plus offset, kept within the bounds.
 */
public class OffsetCalculator {
    public final long origin;
    public final BoundsRect bounds;

    public OffsetCalculator(long origin, BoundsRect bounds) {
        this.origin = origin;
        this.bounds = bounds;
    }

    /**
     * Reads only its parameters; the fields with the same names are not used by this method.
     */
    public long calculate(long origin, long offset, BoundsRect bounds) {
        float x = Float.intBitsToFloat((int) (origin >> 32)) + Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) origin) + Float.intBitsToFloat((int) offset);
        // With null bounds the sum is returned unclamped.
        if (bounds != null) {
            // Origin (10, 10) plus offset (100, -20) inside bounds 0 to 50 on each axis gives x
            // 110, clamped to 50, and y -10, clamped to 0.
            x = Math.max(bounds.left, Math.min(x, bounds.right));
            y = Math.max(bounds.top, Math.min(y, bounds.bottom));
        }
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }
}
