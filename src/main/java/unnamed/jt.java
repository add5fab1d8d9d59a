/*
 * Abstract suspend-frame base that only passes its completion continuation up to ContinuationBase.
 */
package unnamed;

/** The base of compiled suspend frames under its short name (Kotlin's BaseContinuationImpl). */
public abstract class jt extends ContinuationBase {
    public jt(kotlin.coroutines.Continuation<?> completion) {
        super(completion);
    }
}
