/*
 * Loops without end, awaiting each batch from NodeSetter.awaitBatch and calling dispatch on every
 * entry in order.
 */
package unnamed

import unnamed.AwaitPointerEvents as NodeSetter

@Suppress("UNUSED_PARAMETER")
class ListenerDispatchContinuation(arity: Int, completion: Continuation?) {
    suspend fun run(scope: EventScope) {
        while (true) {
            val dispatchBatch = NodeSetter.awaitBatch(scope)
            for (callback in dispatchBatch.entries) {
                callback.dispatch()
            }
        }
    }
}
