/*
 * Immutable value holding a fling's initial velocity, distance and duration. Equality compares the
 * floats with Float.compare, so NaN equals NaN and 0.0 differs from -0.0. hashCode mixes all three
 * fields consistently with that equality.
 */
package unnamed;

public final class FlingInfo {
    public final float initialVelocity;
    public final float distance;
    public final long duration;

    public FlingInfo(float f, float f2, long j) {
        this.initialVelocity = f;
        this.distance = f2;
        this.duration = j;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlingInfo)) {
            return false;
        }
        FlingInfo lFlingInfo = (FlingInfo) obj;
        if (Float.compare(this.initialVelocity, lFlingInfo.initialVelocity) != 0) {
            return false;
        }
        return Float.compare(this.distance, lFlingInfo.distance) == 0 && this.duration == lFlingInfo.duration;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Starts from the velocity's bits times 31, mixes in distance with multiplier 31, then
        // adds the duration's hash.
        return UiHelpers.hashLong(this.duration) + CollectionsUtil.mixFloatHash(this.distance, Float.floatToIntBits(this.initialVelocity) * 31, 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "FlingInfo(initialVelocity=" + this.initialVelocity + ", distance=" + this.distance + ", duration=" + this.duration + ')';
    }
}
