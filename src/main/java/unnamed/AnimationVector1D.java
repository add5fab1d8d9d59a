/*
 * A single mutable float behind NativeVector's indexed access. Index 0 is the only live slot:
 * other indexes read as 0 and writes to them are dropped, so loops should stop at size().
 * newVector returns a zeroed vector of the same size, and reset zeroes this one in place.
 */
package unnamed;

/** An animation vector of 1 float. */
public final class AnimationVector1D extends NativeVector {
    public float v1;

    public AnimationVector1D(float v1) {
        this.v1 = v1;
    }

    @Override
    public float get(int index) {
        return switch (index) {
            case 0 -> v1;
            default -> 0.0f;
        };
    }

    @Override
    public void set(int index, float value) {
        switch (index) {
            case 0 -> this.v1 = value;
            default -> {
            }
        }
    }

    @Override
    public int size() {
        return 1;
    }

    @Override
    public AnimationVector1D newVector() {
        return new AnimationVector1D(0.0f);
    }

    @Override
    public void reset() {
        v1 = 0.0f;
    }

    @Override
    public boolean equals(Object other) {
        // Floats are compared with ==, so a NaN component is unequal to itself, and 0.0 equals
        // -0.0.
        return other instanceof AnimationVector1D o && o.v1 == v1;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(v1);
    }

    @Override
    public String toString() {
        return "AnimationVector1D: " + v1;
    }
}
