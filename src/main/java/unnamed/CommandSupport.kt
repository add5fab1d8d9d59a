package unnamed

import kotlin.Unit
import android.content.Context
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Kotlin-side names that CommandSuspendBlock and ScopedRunner use for the mutation and command
// classes.

/** The key of a context's job; looked up, it gives the job as a JobElement. */
val JobKey: ParentJobKey
    get() = ParentJobKey.INSTANCE

typealias RequestPriority = MutationPriority
typealias MutationChannel = MutationSlot
typealias MutationRequest = MutationToken

/** A one-argument block called with nothing to pass gets null. */
operator fun CallbackConsumer.invoke(): Any? = invoke(null)

/** Runs a command's work with the context on the calling thread. */
fun executeSync(context: Any, payload: CommandPayload, callback: CommandCallback?) {
    payload.execute(context as Context, callback)
}

/** withContext for hand-written frames: runs block in context with continuation as its caller. */
object ReturnableKt {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun withContext(
        context: kotlin.coroutines.CoroutineContext,
        block: suspend kotlinx.coroutines.CoroutineScope.() -> Any?,
        continuation: kotlin.coroutines.Continuation<*>,
    ): Any? {
        val call: suspend () -> Any? = { kotlinx.coroutines.withContext(context, block) }
        return call.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Any?>)
    }
}
