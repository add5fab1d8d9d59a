/*
 * The function is entered with a scope and a continuation. invoke starts mutate directly in the
 * caller's frame. mutate installs a new MutationToken in holder.mutex with a compare-and-set loop,
 * cancels the token's predecessor, then runs action while holding holder.lock. The token is
 * cleared and the lock released even when action throws or is cancelled.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException

/**
 * The coroutineScope body of MutatorMutex.mutate (kind 1, the only kind the tree builds) over
 * StateHolder3: the new mutation, of default priority and the scope's job, becomes current and
 * cancels the one it replaces; action (a suspend block) then runs under the holder's lock, and
 * the mutation stops being current when it ends.
 */
class ExclusiveRunnable(
    private val holder: StateHolder3,
    private val action: CallbackConsumer,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        // Starting without interception runs mutate at once on the current thread. It returns
        // either the result or the suspended marker to the caller.
        val body: suspend () -> Any? = { mutate(scope) }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun mutate(scope: CoroutineScope): Any? {
        // The token carries the scope's Job so that a later mutation can cancel this one. A scope
        // without a Job throws NullPointerException here.
        val token = MutationToken(MutationPriority.Default, scope.coroutineContext[Job]!!)
        // The loop retries when another mutation swaps the token between the get and the
        // compare-and-set.
        while (true) {
            val previous = holder.mutex.get() as MutationToken?
            if (previous != null && token.priority < previous.priority) {
                throw CancellationException("Current mutation had a higher priority")
            }
            if (holder.mutex.compareAndSet(previous, token)) {
                // The replaced mutation's job is cancelled only after this token has won the swap.
                previous?.job?.cancel(CancellationCause("Mutation interrupted", 0.toByte()))
                break
            }
        }
        // Waits until the replaced mutation's action has left the lock, so two actions never
        // overlap.
        holder.lock.lock(null)
        try {
            // action receives the continuation directly and may return its result or suspend.
            return suspendCoroutineUninterceptedOrReturn<Any?> { action.invoke(it) }
        } finally {
            // The token is cleared only if it is still current, so a newer mutation that replaced
            // it stays installed.
            holder.mutex.compareAndSet(token, null)
            holder.lock.unlock(null)
        }
    }
}
