/*
 * Immutable chromaticity pair (x, y) with value equality. toXyz scales the pair to XYZ with Y
 * fixed at 1.
 */
package unnamed;

public final class WhitePoint {

    public final float x;

    public final float y;

    public WhitePoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public final float[] toXyz() {
        float x = this.x;
        float y = this.y;
        // Y is normalised to 1, giving X = x/y and Z = (1-x-y)/y; x=0.3127, y=0.329 gives about
        // {0.9505, 1, 1.0891}. A y of 0 yields infinities or NaN, not an exception.
        return new float[]{x / y, 1.0f, ((1.0f - x) - y) / y};
    }

    /** The chromaticity as the platform's colour spaces take a white point: {x, y}. */
    public final float[] values() {
        return new float[]{x, y};
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WhitePoint)) {
            return false;
        }
        WhitePoint whitePoint = (WhitePoint) obj;
        // Float.compare counts NaN as equal to NaN and 0.0 as unequal to -0.0, which matches
        // floatToIntBits in hashCode.
        if (Float.compare(this.x, whitePoint.x) != 0) {
            return false;
        }
        return Float.compare(this.y, whitePoint.y) == 0;
    }

    @Override
    public final int hashCode() {
        int floatToIntBits = Float.floatToIntBits(this.x);
        // Computes 31 × bits(x) + bits(y); int overflow simply wraps.
        return Float.floatToIntBits(this.y) + (floatToIntBits * 31);
    }

    @Override
    public final String toString() {
        return ClientIdProvider.buildString(new StringBuilder("WhitePoint(x=").append(this.x).append(", y="), this.y, ')');
    }
}
