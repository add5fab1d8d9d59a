package unnamed;

/** A pair of two values (Kotlin's Pair under its short name). */
public class j73 {
    public final Object f;
    public final Object g;

    public j73(Object first, Object second) {
        this.f = first;
        this.g = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof j73 && java.util.Objects.equals(f, ((j73) other).f)
                && java.util.Objects.equals(g, ((j73) other).g);
    }

    @Override
    public int hashCode() {
        return (f == null ? 0 : f.hashCode()) * 31 + (g == null ? 0 : g.hashCode());
    }

    @Override
    public String toString() {
        return "(" + f + ", " + g + ")";
    }
}
