/*
 * Two mutable floats behind NativeVector's indexed access. Indexes 0 and 1 map to v1 and v2; any
 * other index reads as 0 and ignores writes. newVector returns a zeroed vector of the same size,
 * and reset zeroes this one in place.
 */
package unnamed;

/** An animation vector of 2 floats. */
public final class AnimationVector2D extends NativeVector {
    public float v1;
    public float v2;

    public AnimationVector2D(float v1, float v2) {
        this.v1 = v1;
        this.v2 = v2;
    }

    @Override
    public float get(int index) {
        return switch (index) {
            case 0 -> v1;
            case 1 -> v2;
            default -> 0.0f;
        };
    }

    @Override
    public void set(int index, float value) {
        switch (index) {
            case 0 -> this.v1 = value;
            case 1 -> this.v2 = value;
            default -> {
            }
        }
    }

    @Override
    public int size() {
        return 2;
    }

    @Override
    public AnimationVector2D newVector() {
        return new AnimationVector2D(0.0f, 0.0f);
    }

    @Override
    public void reset() {
        v1 = 0.0f;
        v2 = 0.0f;
    }

    @Override
    public boolean equals(Object other) {
        // The components are compared with ==, so any NaN makes the vector unequal to itself.
        return other instanceof AnimationVector2D o && o.v1 == v1 && o.v2 == v2;
    }

    @Override
    public int hashCode() {
        // The hash is h(v1)·31 + h(v2), so (1, 2) and (2, 1) usually hash differently.
        return Float.hashCode(v1) * 31 + Float.hashCode(v2);
    }

    @Override
    public String toString() {
        return "AnimationVector2D: " + v1 + ", " + v2;
    }
}
