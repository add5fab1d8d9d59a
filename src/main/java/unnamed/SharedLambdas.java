package unnamed;

/** The mutation policies under the names the Kotlin files use (see StatePolicy). */
public final class SharedLambdas {
    public static final StatePolicy structuralPolicy = StatePolicy.STRUCTURAL;

    private SharedLambdas() {
    }
}
