/*
 * An immutable wrapper around one packed long. x and y are static, so callers can decode a bare
 * long without boxing it.
 */
package unnamed;

/** A boxed velocity (Compose's Velocity): x's float bits high, y's low, in pixels per second. */
public final class VelocityValue {
    public final long packed;

    public VelocityValue(long packed) {
        this.packed = packed;
    }

    public static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    @Override
    public boolean equals(Object other) {
        // Equality compares bits, so components 0.0f and -0.0f make two values unequal.
        return other instanceof VelocityValue && ((VelocityValue) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
