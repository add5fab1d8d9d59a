/*
 * e() is only a short name for getCoroutineContext and answers the same object.
 */
package unnamed;

/** A coroutine scope; see TaskScope. */
public interface CoroutineScopeAlias extends CoroutineScope {
    /** The scope's coroutine context (getCoroutineContext). */
    default CoroutineContext2 e() {
        return getCoroutineContext();
    }
}
