/*
 * This continuation frame for awaitCall stores the value it is resumed with and re-enters
 * awaitCall with itself, so the suspended call can continue.
 */
package unnamed;

public final class CallContinuation extends ResultHolder {
    public PendingCall call;
    public CallbackConsumer callback;
    public Object result;
    public int label;

    public CallContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object resumeWithResult(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps the state number in the low bits.
        this.label |= Integer.MIN_VALUE;
        return BoundaryProxies.awaitCall(null, 0L, null, this);
    }
}
