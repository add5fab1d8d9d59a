/*
 * Hands a coroutine context to JobKt.getJob; as in kotlinx, a context that holds no Job makes that
 * call throw.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

/** The Job of a coroutine context (kotlinx's CoroutineContext.job). */
public final class JobLookup {
    private JobLookup() {
    }

    public static kotlinx.coroutines.Job jobOf(CoroutineContext context) {
        return kotlinx.coroutines.JobKt.getJob(context);
    }
}
