/*
 * resumeWith runs a frame's invokeSuspend. When the frame finishes without suspending, its outcome
 * goes straight into the next frame if that completion is also a BaseSuspendLambda. The loop
 * replaces recursion, so stack depth stays flat. The first plain completion receives the outcome
 * as a Result. intercepted() caches the dispatcher's wrapper, and it is released once the frame is
 * done.
 */
package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * A suspend lambda (Kotlin's SuspendLambda) as the Kotlin files extend it: invokeSuspend takes
 * the raw result (a value, or Kotlin's Result.Failure) and create takes the completion first.
 * resumeWith runs the frame and hands each finished frame's outcome on to its completion, as
 * ContinuationBase does for the Java frames.
 */
abstract class BaseSuspendLambda(
    @JvmField val arity: Int,
    @JvmField val completion: kotlin.coroutines.Continuation<Any?>?
) : SuspendLambdaFrame(), Continuation {
    private var interceptedFrame: kotlin.coroutines.Continuation<Any?>? = null

    override val context: CoroutineContext2
        get() = Contexts.of(completion?.context ?: throw IllegalStateException("This frame has no completion"))

    /** This frame wrapped by the context's interceptor (the dispatcher), made once. */
    fun intercepted(): kotlin.coroutines.Continuation<Any?> =
        interceptedFrame ?: (context[ContinuationInterceptor]?.interceptContinuation(this) ?: this)
            .also { interceptedFrame = it }

    private fun releaseIntercepted() {
        val current = interceptedFrame
        if (current != null && current !== this) {
            context[ContinuationInterceptor]?.releaseInterceptedContinuation(current)
        }
        // Leaving this as the cache makes a later intercepted() return the frame, and makes a
        // second release a no-op.
        interceptedFrame = this
    }

    final override fun resumeWith(result: Result<Any?>) {
        var current = this
        var param: Any? = RawResults.raw(result)
        while (true) {
            val next = current.completion ?: throw IllegalStateException("Trying to resume continuation without completion")
            val outcome: Any? = try {
                val value = current.invokeSuspend(param)
                if (value === COROUTINE_SUSPENDED) return
                value
            } catch (failure: Throwable) {
                // A thrown exception becomes a failure value and moves on like any result.
                RawResults.failure(failure)
            }
            current.releaseIntercepted()
            // Example: A's completion is frame B, and B's is plain C. A returns 5,
            // B.invokeSuspend(5) returns "x", and C gets Result.success("x").
            if (next is BaseSuspendLambda) {
                current = next
                param = outcome
            } else {
                next.resumeWith(RawResults.toResult(outcome))
                return
            }
        }
    }

    override fun toString(): String = "Continuation at ${javaClass.name}"
}

/** Between Kotlin's Result and the raw form the frames pass (a value, or Result.Failure). */
internal object RawResults {
    fun raw(result: Result<Any?>): Any? {
        val failure = result.exceptionOrNull()
        return if (failure != null) failure(failure) else result.getOrNull()
    }

    fun failure(failure: Throwable): Any = ResultFailures.create(failure)

    fun toResult(raw: Any?): Result<Any?> {
        val failure = Results.exceptionOf(raw)
        return if (failure != null) Result.failure(failure) else Result.success(raw)
    }
}

/** The names the pointer-scope and animation bodies give BaseSuspendLambda (restricted ones included). */
typealias SuspendingLambda = BaseSuspendLambda
typealias RestrictedLambda = BaseSuspendLambda
typealias RestrictedCoroutineLambda = BaseSuspendLambda
