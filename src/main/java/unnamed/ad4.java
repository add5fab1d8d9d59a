package unnamed;

/**
 * A suspend lambda (Kotlin's SuspendLambda) under its short name: n makes a new frame bound to a
 * completion and receiver (create), p is the frame's body (invokeSuspend).
 */
public abstract class ad4 extends SuspendLambdaBase {
    public ad4(int arity, oi0 completion) {
        super(arity, completion);
    }

    public abstract oi0 n(oi0 completion, Object receiver);

    public abstract Object p(Object result);

    @Override
    public Object invokeSuspend(Object result) {
        return p(result);
    }

    @Override
    public Continuation create(Continuation completion, Object receiver) {
        return (Continuation) n(completion, receiver);
    }
}
