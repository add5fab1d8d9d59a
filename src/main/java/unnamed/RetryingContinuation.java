/*
 * Resume state for a suspending retry call: on resume it stores the result, sets the label's top
 * bit and calls BoundaryProxies.retry again with itself.
 */
package unnamed;

public final class RetryingContinuation extends ResultHolder {
    public EventPayload holder;
    public RequestClient client;

    public Object result;
    public int labelBits;

    public RetryingContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        labelBits |= Integer.MIN_VALUE;
        return BoundaryProxies.retry(null, 0L, this);
    }
}
