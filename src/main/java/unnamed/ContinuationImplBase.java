/*
 * Frames built on this class put their body in p, which invokeSuspend calls directly with the
 * resumed result.
 */
package unnamed;

/** A compiled suspend frame (Kotlin's ContinuationImpl); p is its body. */
public abstract class ContinuationImplBase extends jt {
    public ContinuationImplBase(kotlin.coroutines.Continuation<?> completion) {
        super(completion);
    }

    public abstract Object p(Object result);

    @Override
    public Object invokeSuspend(Object result) {
        return p(result);
    }
}
