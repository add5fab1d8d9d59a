package unnamed;

/** A length in density-independent pixels (Compose's Dp); f is the value. */
public final class pu0 implements Comparable<pu0> {
    public final float f;

    public pu0(float value) {
        this.f = value;
    }

    @Override
    public int compareTo(pu0 other) {
        return Float.compare(f, other.f);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof pu0 && Float.compare(((pu0) other).f, f) == 0;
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
