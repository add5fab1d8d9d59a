/*
 * Holds the lock, the pending-invalidation set and the list of known compositions that subclasses
 * share. It exposes the phase through t by index: RecomposerState.Idle has ordinal 4, which picks
 * RecomposerLifecycleState.values()[4], also Idle. M registers a runner and re-derives state in
 * one locked block, and C copies the known list under the same lock, so callers can iterate it
 * without holding b.
 */
package unnamed;

/**
 * The recomposer (Recomposer), as its snapshot apply observer reads it
 * (ComposableLambda2 kind 17): b is the state lock, t the state as RecomposerLifecycleState, g the snapshot
 * invalidations waiting for the next recomposition, x() derives the state after a change and
 * hands back the runner's continuation when there is work for it. RecomposerCore is the class.
 */
public abstract class RecomposerBase {
    public final Object b = new Object();
    public final MutableScatterSet g = new MutableScatterSet();
    /** The phase read as RecomposerLifecycleState: both enums list the phases in the same order. */
    public final ReadableState t = () -> RecomposerLifecycleState.values()[((RecomposerState) currentPhase()).ordinal()];

    /** The job running this recomposer's loop, or null when none runs; guarded by b. */
    public Object c;
    /** This recomposer's entry in the set of running recomposers (RecomposerInfo). */
    public final Object x = new Object();
    /** The running recomposers, as a PersistentOrderedSet of their infos. */
    public static final AtomicStateRef y = new AtomicStateRef(PersistentOrderedSet.EMPTY);
    /** The compositions this recomposer knows (ControlledComposition). */
    public final java.util.List<Object> known = new java.util.ArrayList<>();

    /**
     * The result is cast to RecomposerState wherever t is read, so implementers must return a
     * constant of that enum.
     */
    abstract Object currentPhase();

    /** registerRunnerJob: binds the loop's job; a second runner while one runs is an error. */
    public void M(Object job) {
        synchronized (b) {
            // The check and the assignment happen under one lock, so two callers cannot both
            // register.
            if (c != null) {
                throw new IllegalStateException("Recomposer already running");
            }
            c = job;
            x();
        }
    }

    /** A copy of the known compositions. */
    public java.util.List<Object> C() {
        synchronized (b) {
            // The copy is made under b, so later changes to known do not show in the returned
            // list.
            return new java.util.ArrayList<>(known);
        }
    }

    /** deriveStateLocked; call under b. */
    public abstract CancellableContinuationAlias x();
}
