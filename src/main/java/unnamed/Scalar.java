/*
 * One-component animation vector. Index 0 reads and writes value; any other index reads 0 and
 * ignores writes.
 */
package unnamed;

/** An animation vector of one float (AnimationVector1D as the converters make it). */
public final class Scalar extends NativeVector {
    public float value;

    public Scalar(float value) {
        this.value = value;
    }

    @Override
    public float get(int index) {
        return index == 0 ? value : 0.0f;
    }

    @Override
    public void set(int index, float value) {
        if (index == 0) {
            this.value = value;
        }
    }

    @Override
    public int size() {
        return 1;
    }

    @Override
    public Scalar newVector() {
        // Gives a new zero vector of the same size, which shares no state with this one.
        return new Scalar(0.0f);
    }

    @Override
    public void reset() {
        value = 0.0f;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Scalar o && o.value == value;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }
}
