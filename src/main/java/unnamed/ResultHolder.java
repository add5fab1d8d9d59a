/*
 * Abstract frame base whose two constructors pass the completion, and the context when one is
 * given, straight to ContinuationBase.
 */
package unnamed;

/** A compiled suspend-function frame (Kotlin's ContinuationImpl); another name of ContinuationBase. */
public abstract class ResultHolder extends ContinuationBase {
    public ResultHolder(kotlin.coroutines.Continuation<?> completion) {
        super(completion);
    }

    public ResultHolder(kotlin.coroutines.Continuation<?> completion, CoroutineContext2 context) {
        super(completion, context);
    }
}
