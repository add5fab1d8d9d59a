/*
 * Stores the context it was given and overrides only the completion step, afterResume.
 */
package unnamed;

/**
 * withContext's coroutine when the new context keeps the caller's dispatcher: the block starts in
 * place (no dispatch) with the new context's thread elements installed; on completion the caller
 * is resumed in place with its own thread elements.
 */
public final class UndispatchedCoroutine extends ScopeCoroutine {
    // The context whose thread elements are installed while the block starts.
    public final CoroutineContext2 savedContext;

    public UndispatchedCoroutine(kotlin.coroutines.Continuation<?> continuation, CoroutineContext2 context) {
        super(continuation, context);
        this.savedContext = context;
    }

    @Override
    protected void afterResume(Object state) {
        // recoverResult turns the final state into a Result for uCont. The caller's thread
        // elements are installed before resuming and restored in finally, so they stay in place
        // only for the resume, even if resumeWith throws.
        Object result = kotlinx.coroutines.CompletionStateKt.recoverResult(state, uCont);
        CoroutineContext2 callerContext = Contexts.of(uCont.getContext());
        Object threadState = ListFactory.updateThreadContext(callerContext, null);
        try {
            uCont.resumeWith(result);
        } finally {
            ListFactory.restoreThreadContext(callerContext, threadState);
        }
    }
}
