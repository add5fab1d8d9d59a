/*
 * Two constructors, one taking an explicit context; resume is the only behaviour added.
 */
package unnamed;

/**
 * The frame a suspending block is called with when it runs as a plain suspend call (Kotlin's
 * createSimpleCoroutineForSuspendFunction): its result goes on to the completion unchanged.
 */
public class WrappedContinuation extends ResultHolder {
    public WrappedContinuation(Continuation completion) {
        super(completion);
    }

    public WrappedContinuation(Continuation completion, CoroutineContext2 context) {
        super(completion, context);
    }

    @Override
    public Object resume(Object result) {
        // A failed result throws here instead of going on; a success is returned exactly as it
        // arrived.
        Results.throwOnFailure(result);
        return result;
    }
}
