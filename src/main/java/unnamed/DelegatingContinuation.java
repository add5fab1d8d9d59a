/*
 * Continuation frame that records the resumed value, sets the sign bit of label and passes itself
 * back to the owning coroutine's resume, returning whatever that call returns.
 */
package unnamed;

public final class DelegatingContinuation extends ResultHolder {

    public final Coroutine owner;
    public Object result;
    public int label;
    public DelegatingContinuation(Coroutine owner, ResultHolder completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    final public Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
