/*
 * Java access to kotlinx's CoroutineContext.ensureActive, so long loops can check for
 * cancellation; a context with no Job passes the check.
 */
package unnamed;

/** Job helpers (kotlinx.coroutines). */
public final class JobUtils {
    private JobUtils() {
    }

    /** Throws CancellationException when the context's job is no longer active. */
    public static void ensureActive(kotlin.coroutines.CoroutineContext context) {
        kotlinx.coroutines.JobKt.ensureActive(context);
    }
}
