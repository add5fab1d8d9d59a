/*
 * Boxes a two-float position held in one long, with accessors that unpack the x and y bits.
 */
package unnamed;

/** A boxed float offset (Compose's Offset): x's float bits high, y's low in packedValue. */
public final class Offset {
    public final long packedValue;

    public Offset(long packedValue) {
        this.packedValue = packedValue;
    }

    public float getX() {
        // The arithmetic shift brings the high 32 bits down, and the cast keeps exactly those bits
        // as x.
        return Float.intBitsToFloat((int) (packedValue >> 32));
    }

    public float getY() {
        return Float.intBitsToFloat((int) packedValue);
    }

    @Override
    public boolean equals(Object other) {
        // Compares raw bits, so 0.0 and -0.0 differ here, and a NaN with the same bits equals
        // itself.
        return other instanceof Offset && ((Offset) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        // For example, x 1.5 and y 2.0 print "Offset(1.5, 2.0)".
        return "Offset(" + getX() + ", " + getY() + ")";
    }
}
