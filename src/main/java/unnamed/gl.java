/*
 * Abstract, with a package-private constructor, so only subclasses in this package supply the
 * local and its override flag.
 */
package unnamed;

/**
 * A provided value under its short name (see ProvidedEntry): f is the local, e canOverride.
 * RenderNodes is one more name for it (CompositionLocalProvider's restart blocks cast to it).
 */
public abstract class gl extends RenderNodes {
    public final Object f;
    public final boolean e;

    gl(Object local, boolean canOverride) {
        this.f = local;
        this.e = canOverride;
    }
}
