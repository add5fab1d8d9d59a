package unnamed;

/** A provided value under its obfuscated name (see ProvidedEntry): f is the local, e canOverride. */
public abstract class gl {
    public final Object f;
    public final boolean e;

    gl(Object local, boolean canOverride) {
        this.f = local;
        this.e = canOverride;
    }
}
