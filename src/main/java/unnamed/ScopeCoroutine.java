/*
 * Subclasses kotlinx's internal ScopeCoroutine so that it can accept an untyped continuation and
 * expose the job state through a public getter.
 */
package unnamed;

/**
 * The coroutine a scoped call (coroutineScope, withContext in the caller's own context) runs its
 * block in: kotlinx's ScopeCoroutine, which resumes the caller's continuation with the block's
 * result. Its state is read while the caller decides whether to suspend.
 */
public class ScopeCoroutine extends kotlinx.coroutines.internal.ScopeCoroutine<Object> {
    @SuppressWarnings("unchecked")
    public ScopeCoroutine(kotlin.coroutines.Continuation<?> continuation, kotlin.coroutines.CoroutineContext context) {
        // The continuation is cast unchecked to Continuation<Object>, and the superclass takes the
        // context first, so the argument order is the reverse of this constructor's.
        super(context, (kotlin.coroutines.Continuation<Object>) continuation);
    }

    // The job's state: a value, a kotlinx CompletedExceptionally, or an incomplete state.
    public final Object getState() {
        return getState$kotlinx_coroutines_core();
    }
}
