/*
 * Drives one suspending block as a small state machine. The first invokeSuspend calls the block
 * with receiver and this frame, and the second hands back the value the frame was resumed with.
 */
package unnamed;

/** Runs a suspend function object that is not a compiled lambda, once, as a coroutine frame. */
final class FunctionFrame extends ContinuationBase {
    private final BinaryAction block;
    private final Object receiver;
    /**
     * This is 0 before the block starts, 1 while it runs and 2 once it is done.
     */
    private int label;

    FunctionFrame(BinaryAction block, Object receiver, Continuation completion) {
        super(completion);
        this.block = block;
        this.receiver = receiver;
    }

    @Override
    public Object invokeSuspend(Object result) {
        Results.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            return block.invoke(receiver, this);
        }
        if (label == 1) {
            label = 2;
            return result;
        }
        throw new IllegalStateException("This coroutine had already completed");
    }
}
