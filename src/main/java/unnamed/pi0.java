package unnamed;

/** A compiled suspend frame under its short name (Kotlin's ContinuationImpl); p is its body. */
public abstract class pi0 extends jt {
    public pi0(kotlin.coroutines.Continuation<?> completion) {
        super(completion);
    }

    public abstract Object p(Object result);

    @Override
    public Object invokeSuspend(Object result) {
        return p(result);
    }
}
