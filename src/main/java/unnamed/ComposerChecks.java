/*
 * fail turns a broken composer invariant into an exception, and removeInRange hands an
 * invalidation range to the composition.
 */
package unnamed;

/** Composer checks and bookkeeping that composable helpers call. */
public final class ComposerChecks {
    private ComposerChecks() {
    }

    /** A broken composer invariant (composeRuntimeError). */
    public static void fail(String message) {
        // Always throws and never returns, so f("x") surfaces as "Compose Runtime internal error.
        // x".
        throw new IllegalStateException("Compose Runtime internal error. " + message);
    }

    /** Drops the pending invalidations of the groups start until end (reader handles) and everything below them. */
    public static void removeInRange(Composition invalidations, int start, int end) {
        invalidations.validateGroups(start, end);
    }
}
