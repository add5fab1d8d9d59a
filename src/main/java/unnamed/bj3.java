package unnamed;

/**
 * The recomposer (Recomposer) under its short name, as its snapshot apply observer reads it
 * (ComposableLambda2 kind 17): b is the state lock, t the state as xi3, g the snapshot
 * invalidations waiting for the next recomposition, x() derives the state after a change and
 * hands back the runner's continuation when there is work for it. RecomposerCore is the class.
 */
public abstract class bj3 {
    public final Object b = new Object();
    public final hr2 g = new hr2();
    /** The phase read as xi3: both enums list the phases in the same order. */
    public final ReadableState t = () -> xi3.values()[((RecomposerState) currentPhase()).ordinal()];

    abstract Object currentPhase();

    /** deriveStateLocked; call under b. */
    public abstract m20 x();
}
