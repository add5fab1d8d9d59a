/*
 * Continuation for a suspending call on owner.
 */
package unnamed;

public final class SuspendCallContinuation extends ContinuationImplBase {
    public final SuspendingCall owner;
    public Object result;
    public int label;

    public SuspendCallContinuation(SuspendingCall owner, ContinuationImplBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        // The top bit is set over the state already held in the lower bits, and the same
        // continuation is passed back into owner.call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.call(null, this);
    }
}
