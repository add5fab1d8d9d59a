/*
 * Bridges Kotlin suspend lambdas and callers that pass frames explicitly. SuspendLambda accepts a
 * star-typed completion and narrows it for BaseSuspendLambda, and emit takes the caller's frame as
 * its continuation.
 */
package unnamed

import kotlin.Unit
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

/** A suspend lambda whose completion is written with a star type (Kotlin's SuspendLambda); see BaseSuspendLambda. */
@Suppress("UNCHECKED_CAST")
abstract class SuspendLambda(arity: Int, completion: kotlin.coroutines.Continuation<*>?) :
    BaseSuspendLambda(arity, completion as kotlin.coroutines.Continuation<Any?>?)

/**
 * emit called the compiled way, with the caller's frame as continuation: returns
 * COROUTINE_SUSPENDED when the collector suspends, else Unit.
 */
fun <T> FlowCollector<T>.emit(value: T, continuation: kotlin.coroutines.Continuation<*>): Any? {
    /**
     * Wrapping the emit in a zero-argument suspend block lets it start directly on the caller's
     * frame.
     */
    val step: suspend () -> Unit = { emit(value) }
    /**
     * The unchecked cast treats the frame as taking Unit, which is what the block produces.
     * startCoroutineUninterceptedOrReturn runs the block on the current thread without
     * dispatching.
     */
    @Suppress("UNCHECKED_CAST")
    return step.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)
}
