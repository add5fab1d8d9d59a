/*
 * Lets a block report a context other than its caller's. Resumption goes straight to the caller's
 * continuation, and the caller's frame is exposed for stack-trace walking.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

/**
 * The continuation a block runs under when started undispatched in another context (kotlinx's
 * StackFrameContinuation): it reports that context and resumes the caller's continuation.
 */
public final class StackFrameContinuation implements ContinuationAlias, CoroutineFrame {
    private final kotlin.coroutines.Continuation<Object> uCont;
    private final CoroutineContext context;

    @SuppressWarnings("unchecked")
    public StackFrameContinuation(kotlin.coroutines.Continuation<?> uCont, CoroutineContext context) {
        this.uCont = (kotlin.coroutines.Continuation<Object>) uCont;
        this.context = context;
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    @Override
    public void resumeWith(Object result) {
        // Resumes the caller directly, with no dispatch in between, so the caller continues on the
        // current thread.
        uCont.resumeWith(result);
    }

    @Override
    public CoroutineStackFrame getCallerFrame() {
        // A caller that is not a stack frame ends the chain with null.
        return uCont instanceof CoroutineStackFrame ? (CoroutineStackFrame) uCont : null;
    }
}
