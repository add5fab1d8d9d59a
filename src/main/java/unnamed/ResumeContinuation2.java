/*
 * Continuation frame that stores each resume result, sets the sign bit of label and then re-enters
 * callback.call with itself.
 */
package unnamed;

public final class ResumeContinuation2 extends ResultHolder {

    public ResumeContinuation2(SuspendCallback callback, ResultHolder completion) {
        super(completion);
        this.callback = callback;
    }

    public Object result;

    public int label;

    public final SuspendCallback callback;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The lower bits are kept, so a label of 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.callback.call(this);
    }

}
