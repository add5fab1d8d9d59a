/*
 * Places content along one axis by a bias value; equality and the hash code depend on that value
 * alone.
 */
package unnamed;

/** A vertical alignment by bias (BiasAlignment.Vertical): -1 top, 0 centre, 1 bottom. */
public final class Bias {
    public final float value;

    public Bias(float value) {
        this.value = value;
    }

    /** The offset of content of extent size in space. */
    public int align(int size, int space) {
        // With space 100 and size 20, the offset is 0 at bias -1, 40 at 0 and 80 at 1. Content
        // larger than the space gets a negative offset.
        return Math.round((space - size) / 2f * (1 + value));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Bias && ((Bias) other).value == value;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }

    @Override
    public String toString() {
        return "Vertical(bias=" + value + ")";
    }
}
