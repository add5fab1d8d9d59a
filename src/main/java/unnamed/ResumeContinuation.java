/*
 * When resumed, this continuation frame stores the value, sets the sign bit of label and calls
 * perform again with zero arguments and itself.
 */
package unnamed;

public final class ResumeContinuation extends ResultHolder {

    public final TwoLongOperation operation;
    public Object result;
    public int label;

    @Override
    public final Object resumeWithResult(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.operation.perform(0L, 0L, this);
    }

    public ResumeContinuation(TwoLongOperation operation, ResultHolder continuation) {
        super(continuation);
        this.operation = operation;
    }
}
