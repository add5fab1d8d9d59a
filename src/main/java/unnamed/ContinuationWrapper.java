/*
 * A continuation for a suspending execute call on its owner. On resume it stores the incoming
 * result, sets the sign bit of label, and re-enters execute(0L, null, this) with itself as the
 * continuation.
 */
package unnamed;

public final class ContinuationWrapper extends ContinuationBase {
    public PendingValue stateFlow;
    public Object result;
    public int label;
    public final SuspendingOwner this$0;

    public ContinuationWrapper(SuspendingOwner owner, ContinuationBase baseContinuation) {
        super(baseContinuation);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(0L, null, this);
    }
}
