/*
 * Immutable pair with null-tolerant equality and hashing and a "(first, second)" string form.
 */
package unnamed;

/** A pair of two values (Kotlin's Pair). */
public class PairAlias {
    public final Object f;
    public final Object g;

    public PairAlias(Object first, Object second) {
        this.f = first;
        this.g = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PairAlias && java.util.Objects.equals(f, ((PairAlias) other).f)
                && java.util.Objects.equals(g, ((PairAlias) other).g);
    }

    @Override
    public int hashCode() {
        // A null part counts as 0, so (null, null) hashes to 0, matching equals, which treats two
        // nulls as equal.
        return (f == null ? 0 : f.hashCode()) * 31 + (g == null ? 0 : g.hashCode());
    }

    @Override
    public String toString() {
        return "(" + f + ", " + g + ")";
    }
}
