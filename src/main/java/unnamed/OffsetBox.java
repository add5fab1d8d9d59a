/*
 * Boxes one packed offset, and adds a static subtraction that works on packed longs without boxing
 * them.
 */
package unnamed;

/**
 * An Offset boxed: a packs x (high 32 bits) and y (low 32 bits) as float
 * bits. d is Offset.minus on packed values.
 */
public final class OffsetBox {
    public final long a;

    public OffsetBox(long packed) {
        this.a = packed;
    }

    public static long d(long first, long second) {
        // Subtracts each axis on its own: (5, 3) minus (2, 1) gives (3, 2).
        float x = Float.intBitsToFloat((int) (first >> 32)) - Float.intBitsToFloat((int) (second >> 32));
        float y = Float.intBitsToFloat((int) first) - Float.intBitsToFloat((int) second);
        // The y bits are masked to 32 bits so that a negative y's sign bits do not spill into x's
        // half.
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
