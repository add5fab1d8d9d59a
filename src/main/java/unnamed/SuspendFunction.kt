/*
 * Declares a suspend block with a CoroutineScope receiver, which implementing classes run as a
 * coroutine.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/** A block a class runs as a coroutine in a scope (suspend CoroutineScope.() -> Unit). */
interface SuspendFunction {
    suspend fun CoroutineScope.invoke()
}
