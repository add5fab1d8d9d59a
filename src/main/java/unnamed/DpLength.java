/*
 * An immutable dp length whose ordering, equality and hashing all follow Float.compare on f. So
 * NaN equals NaN and 0.0 differs from -0.0, consistently with Float.hashCode.
 */
package unnamed;

/** A length in density-independent pixels (Compose's Dp); f is the value. */
public final class DpLength implements Comparable<DpLength> {
    public final float f;

    public DpLength(float value) {
        this.f = value;
    }

    @Override
    public int compareTo(DpLength other) {
        return Float.compare(f, other.f);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DpLength && Float.compare(((DpLength) other).f, f) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(f);
    }

    @Override
    public String toString() {
        return f + ".dp";
    }
}
