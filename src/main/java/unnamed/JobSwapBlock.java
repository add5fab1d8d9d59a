/*
 * A two-argument suspend lambda. invoke builds a fresh frame bound to the given completion and
 * runs its body at once. The body cancels the job being replaced and finishes with Unit. create
 * copies previous, slot and kind into every new frame.
 */
package unnamed;

/** The job that ScopeActionLambda case 0 swaps into its slot: it cancels the job it replaces. */
public final class JobSwapBlock extends SuspendLambdaBase implements Function2 {
    public final JobHandle previous;
    public final JobSlot slot;
    public final byte kind;

    public JobSwapBlock(JobHandle previous, JobSlot slot, Continuation completion, byte kind) {
        super(2, completion);
        this.previous = previous;
        this.slot = slot;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // The scope argument goes to create, which drops it, because the body needs no receiver.
        Continuation frame = create(ForeignContinuation.of((kotlin.coroutines.Continuation<?>) completion), scope);
        return ((JobSwapBlock) frame).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object scope) {
        return new JobSwapBlock(previous, slot, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A frame resumed with a failure rethrows here, before any job is cancelled.
        Results.throwOnFailure(result);
        // A null previous is skipped; otherwise cancel(null) uses kotlinx's default cancellation
        // cause.
        if (previous != null) {
            previous.cancel(null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
