package unnamed;

/**
 * A frame over a suspending block (Kotlin's createCoroutineUnintercepted for a block that is not a
 * suspend lambda): the first resume runs block(receiver, this), the next one hands back the
 * block's result.
 */
public final class ArgContinuation extends ResultHolder {
    private final SuspendFunction2<Object, Object, Object> block;
    private final Object receiver;
    private int label;

    public ArgContinuation(Continuation completion, CoroutineContext2 context) {
        this(completion, context, null, null);
    }

    @SuppressWarnings("unchecked")
    public ArgContinuation(Continuation completion, CoroutineContext2 context, SuspendFunction2<?, ?, ?> block, Object receiver) {
        super(completion, context);
        this.block = (SuspendFunction2<Object, Object, Object>) block;
        this.receiver = receiver;
    }

    @Override
    public Object resume(Object result) {
        if (block == null) {
            return super.resume(result);
        }
        if (label == 0) {
            label = 1;
            Results.throwOnFailure(result);
            return block.invoke(receiver, this);
        }
        if (label == 1) {
            label = 2;
            Results.throwOnFailure(result);
            return result;
        }
        throw new IllegalStateException("This coroutine had already completed");
    }
}
