/*
 * Immutable pair of fling distance and velocity coefficients, with value equality, a matching hash
 * and a readable string form.
 */
package unnamed;

public final class FlingResult {
    public final float distanceCoefficient;
    public final float velocityCoefficient;

    public FlingResult(float distanceCoefficient, float velocityCoefficient) {
        this.distanceCoefficient = distanceCoefficient;
        this.velocityCoefficient = velocityCoefficient;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FlingResult)) {
            return false;
        } else {
            FlingResult result = (FlingResult) other;
            // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f;
            // this matches the bit-based hash, so equal objects always get equal hashes.
            if (Float.compare(distanceCoefficient, result.distanceCoefficient) != 0) {
                return false;
            } else {
                return Float.compare(velocityCoefficient, result.velocityCoefficient) == 0;
            }
        }
    }

    public int hashCode() {
        int result = Float.floatToIntBits(distanceCoefficient);
        // Combines the two values with the usual multiplier of 31; for example, coefficients 0.0f
        // and 1.0f give 31 * 0 + 1065353216.
        result = 31 * result + Float.floatToIntBits(velocityCoefficient);
        return result;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FlingResult(distanceCoefficient=");
        sb.append(distanceCoefficient);
        sb.append(", velocityCoefficient=");
        sb.append(velocityCoefficient);
        sb.append(')');
        return sb.toString();
    }
}
