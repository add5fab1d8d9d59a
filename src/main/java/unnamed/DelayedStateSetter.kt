/*
 * Drives a ValueState from a coroutine whose behaviour is chosen by the variant byte. create keeps
 * variants 0 to 4 and folds any other byte into 5, which takes the ticking branch. invokeSuspend
 * is entered first with resumed false and again after a delay or collect suspends. The delay
 * branch stores resumed before suspending and skips its setup on re-entry. The ticking branch
 * ignores the flag and publishes again.
 */
package unnamed

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

// Variants 0, 2, 3 and 4 wait for a fixed delay and then set the state to true.
// Variant 1 collects the shared events into the state; any other variant keeps
// publishing the current tick every 500 ms.
class DelayedStateSetter(
    val state: ValueState,
    completion: Continuation<Any?>?,
    val variant: Byte,
) : BaseSuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Set before each suspending call; it selects the resumption path of the one-shot branches.
     */
    var resumed = false

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val result = (create(completion, scope) as DelayedStateSetter).invokeSuspend(Unit)
        // The delay variants return the step's own result. The collecting and ticking variants
        // always report suspension to the caller.
        return when (variant.toInt()) {
            0, 2, 3, 4 -> result
            else -> COROUTINE_SUSPENDED
        }
    }

    override fun create(completion: Continuation<*>, value: Any?): Continuation<Unit> {
        // For example, 3 stays 3, while 9 or -1 become 5.
        val next: Byte = if (variant in 0..4) variant else 5
        return DelayedStateSetter(state, completion as Continuation<Any?>, next)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val unit = Unit
        val ms = TimeUnitHolder.MILLISECONDS

        if (variant == 1.toByte()) {
            if (!resumed) {
                ResultUtil.throwOnFailure(result)
                val events = EventHub.events
                val collector = StateUpdater(state, 0)
                resumed = true
                // The value returned by collect is not inspected; this branch always reports
                // suspension. A later resume reaches CoroutineLogger.unreachable.
                events.flow.collect(collector, this)
                return COROUTINE_SUSPENDED
            }
            if (resumed) {
                ResultUtil.throwOnFailure(result)
                CoroutineLogger.unreachable()
            } else {
                CoroutineLogger.fail("call to 'resume' before 'invoke' with coroutine")
            }
            return null
        }

        if (variant !in 0..4) {
            ResultUtil.throwOnFailure(result)
            var duration: Long
            // Each pass publishes the current tick and then waits 500 ms. If delay completes
            // without suspending, the loop repeats at once. After a suspension, the resume
            // re-enters this branch and publishes again.
            do {
                state.setValue(TickSource.current())
                duration = DurationUtils.toDuration(500, ms)
                resumed = true
            } while (DelayHelper.delay(duration, this) !== COROUTINE_SUSPENDED)
            return COROUTINE_SUSPENDED
        }

        if (!resumed) {
            ResultUtil.throwOnFailure(result)
            // Variant 0 waits 200 ms, variant 3 waits 600 ms, and variants 2 and 4 wait 1000 ms.
            val delayMs: Int = when (variant) {
                0.toByte() -> 200
                2.toByte(), 4.toByte() -> 1000
                3.toByte() -> 600
                else -> 1000
            }
            val duration = DurationUtils.toDuration(delayMs, ms)
            resumed = true
            if (DelayHelper.delay(duration, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        } else if (resumed) {
            ResultUtil.throwOnFailure(result)
        } else {
            CoroutineLogger.fail("call to 'resume' before 'invoke' with coroutine")
            return null
        }

        // Reached only after the delay either finished at once or resumed without failure.
        state.setValue(true)
        return unit
    }
}
