/*
 * Narrows getCoroutineContext's return type, so every implementation must answer a
 * CoroutineContext2.
 */
package unnamed;

/** A coroutine scope: kotlinx's CoroutineScope, its context a CoroutineContext2. */
public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
    @Override
    CoroutineContext2 getCoroutineContext();
}
