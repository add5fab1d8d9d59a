/*
 * Continuation frame for LockCallback.doResume. It stores the resumed value, sets label's sign bit
 * and calls doResume with three nulls and itself; the other fields are not touched here.
 */
package unnamed;

public final class StateContinuation extends ResultHolder {
    public Object result;
    public int label;
    public StateContinuation(Completion completion) {
        super(completion);
    }

    public Listener listener;
    public LifecyclePhase cursor;
    public StreamBuffer buffer;
    public SessionScope session;
    public float progress;
    public boolean done;

    @Override
    final public Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return LockCallback.doResume(null, null, null, this);
    }

}
