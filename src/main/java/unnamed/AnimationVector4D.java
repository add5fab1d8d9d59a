/*
 * Four mutable floats behind NativeVector's indexed access. Indexes 0 to 3 map to v1 through v4;
 * any other index reads as 0 and ignores writes. newVector returns a zeroed vector of the same
 * size, and reset zeroes this one in place.
 */
package unnamed;

/** An animation vector of 4 floats. */
public final class AnimationVector4D extends NativeVector {
    public float v1;
    public float v2;
    public float v3;
    public float v4;

    public AnimationVector4D(float v1, float v2, float v3, float v4) {
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
        this.v4 = v4;
    }

    @Override
    public float get(int index) {
        return switch (index) {
            case 0 -> v1;
            case 1 -> v2;
            case 2 -> v3;
            case 3 -> v4;
            default -> 0.0f;
        };
    }

    @Override
    public void set(int index, float value) {
        switch (index) {
            case 0 -> this.v1 = value;
            case 1 -> this.v2 = value;
            case 2 -> this.v3 = value;
            case 3 -> this.v4 = value;
            default -> {
            }
        }
    }

    @Override
    public int size() {
        return 4;
    }

    @Override
    public AnimationVector4D newVector() {
        return new AnimationVector4D(0.0f, 0.0f, 0.0f, 0.0f);
    }

    @Override
    public void reset() {
        v1 = 0.0f;
        v2 = 0.0f;
        v3 = 0.0f;
        v4 = 0.0f;
    }

    @Override
    public boolean equals(Object other) {
        // The components are compared with ==, so any NaN makes the vector unequal to itself.
        return other instanceof AnimationVector4D o && o.v1 == v1 && o.v2 == v2 && o.v3 == v3 && o.v4 == v4;
    }

    @Override
    public int hashCode() {
        // The first three hashes are each multiplied by 31 and summed, so any reordering of v1, v2
        // and v3 gives the same hash, for example (1,2,3,4) and (3,1,2,4).
        return Float.hashCode(v1) * 31 + Float.hashCode(v2) * 31 + Float.hashCode(v3) * 31 + Float.hashCode(v4);
    }

    @Override
    public String toString() {
        return "AnimationVector4D: " + v1 + ", " + v2 + ", " + v3 + ", " + v4;
    }
}
