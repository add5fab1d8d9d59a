package unnamed;

/**
 * A suspend lambda (Kotlin's SuspendLambda) under the name some Kotlin files extend: create, with
 * its parameter typed CoroutineContinuation, makes a new frame bound to a completion.
 */
public abstract class CoroutineLambda extends SuspendLambdaBase {
    public CoroutineLambda(int arity, CoroutineContinuation completion) {
        super(arity, completion);
    }

    public abstract CoroutineContinuation create(CoroutineContinuation completion, Object value);

    @Override
    public Continuation create(Continuation completion, Object value) {
        return (Continuation) create((CoroutineContinuation) completion, value);
    }
}
