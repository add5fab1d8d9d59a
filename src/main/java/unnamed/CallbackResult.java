/*
 * Static helpers do the packed arithmetic on raw longs: each unpacks both halves, computes in
 * float and repacks. An instance only boxes one value for equality and printing.
 */
package unnamed;

/**
 * A boxed float offset (Compose's Offset): x's float bits in the high 32 bits, y's in the low 32.
 */
public final class CallbackResult {
    public final long value;
    /** The packed offset under its other names. */
    public final long packed;
    /**
     * value, packed and timestamp always hold the same long, set once in the constructor.
     */
    public final long timestamp;

    public CallbackResult(long value) {
        this.value = value;
        this.packed = value;
        this.timestamp = value;
    }

    public static float x(long packed) {
        // The int cast keeps the top 32 bits, whatever the shift fills in.
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    public static long pack(float x, float y) {
        // y is masked to its low 32 bits so that a negative y's sign extension cannot spill into
        // x.
        return (((long) Float.floatToRawIntBits(x)) << 32) | (((long) Float.floatToRawIntBits(y)) & 0xffffffffL);
    }

    public static boolean isSame(long a, long b) {
        // Compares bits, so 0.0 and -0.0 differ, while NaNs with the same bits are equal.
        return a == b;
    }

    public static long add(long a, long b) {
        // Adds each axis, so (1,2) plus (3,-1) gives (4,1).
        return pack(x(a) + x(b), y(a) + y(b));
    }

    /** The same as add: a position moved by a delta. */
    public static long combine(long a, long b) {
        return add(a, b);
    }

    public static long subtract(long a, long b) {
        return pack(x(a) - x(b), y(a) - y(b));
    }

    public static long times(float factor, long packed) {
        return pack(x(packed) * factor, y(packed) * factor);
    }

    /** Keeps one axis: 1 keeps x, 2 keeps y, the other becomes 0. */
    public static long maskAxis(int axis, long packed) {
        // Any axis other than 1 keeps y, so axis 2 on (3,4) gives (0,4).
        return axis == 1 ? pack(x(packed), 0.0F) : pack(0.0F, y(packed));
    }

    @Override
    public boolean equals(Object other) {
        // Bitwise as well: two offsets are equal when their packed longs match.
        return other instanceof CallbackResult && ((CallbackResult) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return "Offset(" + x(value) + ", " + y(value) + ")";
    }
}
