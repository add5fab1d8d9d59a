/*
 * Frame machinery for compiled suspend functions: each frame holds its caller (completion), an
 * optional fixed context and a cached intercepted form. resumeWith runs the frame's body; once it
 * finishes, by value or by an exception turned into a failure result, the frame releases its
 * intercepted wrapper and passes the outcome upward. Parent frames that are also ContinuationBase
 * are resumed in the same loop rather than by a nested call, so long suspend chains unwind without
 * growing the stack; the first completion of another type receives resumeWith and ends the loop.
 */
package unnamed;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Base of compiled suspend frames (Kotlin's BaseContinuationImpl with ContinuationImpl): resumeWith
 * runs invokeSuspend, and a finished frame hands its outcome to its completion without recursion.
 */
public abstract class ContinuationBase implements Continuation, java.io.Serializable {
    /**
     * The caller resumed when this frame finishes, converted through ForeignContinuation.of in the
     * constructor.
     */
    public final ContinuationRef completion;
    /**
     * When non-null, used by getContext in place of the completion's context.
     */
    private final CoroutineContext2 explicitContext;
    /**
     * Cache for intercepted(); being transient, it is null again after deserialization, and after
     * release it holds this frame itself.
     */
    private transient kotlin.coroutines.Continuation<Object> intercepted;

    public ContinuationBase(kotlin.coroutines.Continuation<?> completion) {
        this(completion, null);
    }

    public ContinuationBase(kotlin.coroutines.Continuation<?> completion, CoroutineContext2 context) {
        this.completion = ForeignContinuation.of(completion);
        this.explicitContext = context;
    }

    // The frame's body. Frames name it invokeSuspend, resumeWithResult, runSuspend or resume; each
    // name answers through the next, so a frame overrides one of them.
    public Object invokeSuspend(Object result) {
        return resumeWithResult(result);
    }

    public Object resumeWithResult(Object result) {
        return runSuspend(result);
    }

    public Object runSuspend(Object result) {
        return resume(result);
    }

    public Object resume(Object result) {
        // Reached only when a frame overrides none of the four body names; resumeWith then turns
        // this exception into a failure result handed to the completion.
        throw new IllegalStateException(getClass().getName() + " does not define its body");
    }

    // Makes a fresh frame bound to completion (and the receiver); suspend lambdas override it.
    public Continuation create(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    public Continuation create(Continuation completion) {
        throw new UnsupportedOperationException("create(Continuation) has not been overridden");
    }

    @Override
    public CoroutineContext2 getContext() {
        // Lookup order is the explicit context, then the completion's context converted by
        // Contexts.of; with neither, this throws.
        if (explicitContext != null) {
            return explicitContext;
        }
        if (completion == null) {
            throw new IllegalStateException("This continuation has no completion and no context");
        }
        return Contexts.of(completion.getContext());
    }

    // This frame wrapped by the context's interceptor (the dispatcher), made once.
    @SuppressWarnings("unchecked")
    public final kotlin.coroutines.Continuation<Object> intercepted() {
        kotlin.coroutines.Continuation<Object> result = intercepted;
        // With no interceptor in the context, the frame itself is cached and returned.
        if (result == null) {
            ContinuationInterceptor interceptor = getContext().get(ContinuationInterceptor.Key);
            result = interceptor == null ? this : (kotlin.coroutines.Continuation<Object>) interceptor.interceptContinuation(this);
            intercepted = result;
        }
        return result;
    }

    /** The intercepted form if it was computed already, else null. */
    public final Continuation interceptedOrNull() {
        kotlin.coroutines.Continuation<Object> current = intercepted;
        return current == null ? null : ForeignContinuation.of(current);
    }

    /** Stores the intercepted form computed outside intercepted(). */
    @SuppressWarnings("unchecked")
    public final void setIntercepted(kotlin.coroutines.Continuation<?> value) {
        // Lets outside code install the wrapper; a later releaseIntercepted hands it to the
        // interceptor if it differs from this frame.
        intercepted = (kotlin.coroutines.Continuation<Object>) value;
    }

    private void releaseIntercepted() {
        kotlin.coroutines.Continuation<Object> current = intercepted;
        // Only a real wrapper (neither null nor this frame) goes back to the interceptor; setting
        // intercepted to this afterwards means a second release skips the interceptor call.
        if (current != null && current != this) {
            ContinuationInterceptor interceptor = getContext().get(ContinuationInterceptor.Key);
            if (interceptor != null) {
                interceptor.releaseInterceptedContinuation(current);
            }
        }
        intercepted = this;
    }

    @Override
    public final void resumeWith(Object result) {
        ContinuationBase current = this;
        // The incoming result is normalized once, before the first frame's body sees it.
        Object param = Results.normalize(result);
        while (true) {
            ContinuationRef next = current.completion;
            // A frame without a completion could not hand on its outcome, so it is rejected before
            // its body runs.
            if (next == null) {
                throw new IllegalStateException("Trying to resume continuation without completion");
            }
            Object outcome;
            try {
                outcome = current.invokeSuspend(param);
                // A suspended body returns here with nothing released; the frame is resumed again
                // later through resumeWith.
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return;
                }
            } catch (Throwable failure) {
                // Exceptions from the body become a Kotlin failure result and travel upward like a
                // value instead of being thrown.
                outcome = kotlin.ResultKt.createFailure(failure);
            }
            current.releaseIntercepted();
            // e.g. for frames A, B, C where only C is not a ContinuationBase, this loop runs A's
            // body, then B's with A's outcome, then calls C.resumeWith once and returns.
            if (next instanceof ContinuationBase) {
                current = (ContinuationBase) next;
                param = outcome;
            } else {
                next.resumeWith(outcome);
                return;
            }
        }
    }

    @Override
    public String toString() {
        return "Continuation at " + getClass().getName();
    }
}
