/*
 * Holds the structural mutation policy as a constant plus a per-instance kind byte; the
 * no-argument constructor uses kind 0.
 */
package unnamed;

/** The mutation policies under the names the Kotlin files use (see StatePolicy). */
public final class SharedLambdas {
    public static final StatePolicy structuralPolicy = StatePolicy.STRUCTURAL;

    /** Kind 25: the platform font loader a font resolver is built with (fonts are the renderer's). */
    public final byte kind;

    private SharedLambdas() {
        this((byte) 0);
    }

    public SharedLambdas(byte kind) {
        this.kind = kind;
    }
}
