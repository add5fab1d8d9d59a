/*
 * Adapts a suspend lambda so that it works with both continuation types. Java subclasses implement
 * n to create a frame and p as the body. create and invokeSuspend route to those, and
 * ForeignContinuation.of converts between the types at each boundary.
 */
package unnamed;

/**
 * A suspend lambda (Kotlin's SuspendLambda): n makes a new frame bound to a
 * completion and receiver (create), p is the frame's body (invokeSuspend).
 */
public abstract class SuspendLambdaAlias extends SuspendLambdaBase {
    public SuspendLambdaAlias(int arity, ContinuationAlias completion) {
        super(arity, completion);
    }

    // Kotlin subclasses pass their completion as kotlin.coroutines.Continuation.
    public SuspendLambdaAlias(int arity, kotlin.coroutines.Continuation<?> completion) {
        // The Kotlin completion is wrapped first, so the base class always holds the Java-side
        // type.
        super(arity, ForeignContinuation.of(completion));
    }

    // Java subclasses override this form, Kotlin ones the form below; each answers through the
    // other, so a subclass overrides one of them.
    @SuppressWarnings("unchecked")
    public ContinuationAlias n(ContinuationAlias completion, Object receiver) {
        // A subclass must override one of the two n overloads. If it overrides neither, each
        // forwards to the other, and the calls recurse until the stack overflows.
        return (ContinuationAlias) n((kotlin.coroutines.Continuation<Object>) completion, receiver);
    }

    public kotlin.coroutines.Continuation<Object> n(kotlin.coroutines.Continuation<Object> completion, Object receiver) {
        return n((ContinuationAlias) ForeignContinuation.of(completion), receiver);
    }

    public abstract Object p(Object result);

    @Override
    public Object invokeSuspend(Object result) {
        // All of the frame's work happens in p; invokeSuspend adds nothing to it.
        return p(result);
    }

    @Override
    public Continuation create(Continuation completion, Object receiver) {
        // The completion is cast to ContinuationAlias, so a completion of any other type throws
        // ClassCastException.
        return (Continuation) n((ContinuationAlias) completion, receiver);
    }
}
