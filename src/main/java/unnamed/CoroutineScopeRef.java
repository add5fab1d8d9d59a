/*
 * context() answers the same object as getCoroutineContext, typed as CoroutineContext2.
 */
package unnamed;

/** A coroutine scope under another name (the one rememberCoroutineScope returns); see TaskScope. */
public interface CoroutineScopeRef extends CoroutineScope {
    default CoroutineContext2 context() {
        return getCoroutineContext();
    }
}
