package unnamed;

/** A boolean captured and changed by lambdas (Kotlin's Ref.BooleanRef); f is its value. */
public final class uj3 {
    public boolean f;
}
