/*
 * Both create overrides end in the abstract one. A Kotlin continuation is first wrapped by
 * ForeignContinuation.of, and the other continuation type is cast. The frame the subclass builds
 * is handed back typed as the caller expects.
 */
package unnamed;

/**
 * A suspend lambda (Kotlin's SuspendLambda) under the name some Kotlin files extend: create, with
 * its parameter typed CoroutineContinuation, makes a new frame bound to a completion. It runs on
 * the Kotlin-side frame (SuspendLambda), so Kotlin subclasses see resumeWith implemented; as a
 * Function2 it can be launched as a (scope, continuation) block.
 */
public abstract class CoroutineLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineLambda(int arity, CoroutineContinuation completion) {
        super(arity, completion);
    }

    public abstract CoroutineContinuation create(CoroutineContinuation completion, Object value);

    @Override
    public Continuation create(Continuation completion, Object value) {
        // Throws ClassCastException when completion is not also a CoroutineContinuation.
        return (Continuation) create((CoroutineContinuation) completion, value);
    }

    @Override
    @SuppressWarnings("rawtypes")
    public kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion, Object value) {
        return create(ForeignContinuation.of(completion), value);
    }
}
