/*
 * Snapshot equivalence policies. The default r only delegates to equivalent, so an implementation
 * supplies just equivalent. The three constants reuse StatePolicy's shared instances, and the
 * static r holds the coroutine Job key.
 */
package unnamed;

/**
 * A snapshot mutation policy under its short name (see StatePolicy): r tells whether two
 * values are the same. u, D and x are the never-equal, structural and referential policies. The
 * name also stands for the Job key of a coroutine context (the static field r).
 */
public interface im4 {
    im4 u = StatePolicy.NEVER_EQUAL;
    im4 D = StatePolicy.STRUCTURAL;
    im4 x = StatePolicy.REFERENTIAL;
    kotlin.coroutines.CoroutineContext.Key<?> r = kotlinx.coroutines.Job.Key;

    boolean equivalent(Object a, Object b);

    default boolean r(Object a, Object b) {
        return equivalent(a, b);
    }
}
