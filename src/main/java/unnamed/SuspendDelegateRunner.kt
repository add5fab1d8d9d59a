/*
 * Runs a single suspend call on the StateUpdateJob and returns Unit, or COROUTINE_SUSPENDED while
 * that call is pending. create folds any non-zero variant to 1, so each copy keeps the same choice
 * between startCollect and stopCollect.
 */
package unnamed

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

// Runs viewModel.startCollect for variant 0 and viewModel.stopCollect otherwise.
class SuspendDelegateRunner(
    val viewModel: StateUpdateJob,
    completion: Continuation<Any?>?,
    val variant: Byte,
) : BaseSuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    var resumed = false

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        return (create(completion, scope) as SuspendDelegateRunner).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<*>, value: Any?): Continuation<Unit> {
        val next: Byte = if (variant == 0.toByte()) 0 else 1
        return SuspendDelegateRunner(viewModel, completion as Continuation<Any?>, next)
    }

    override fun invokeSuspend(result: Any?): Any? {
        if (!resumed) {
            ResultUtil.throwOnFailure(result)
            // Set before the call, so that when the call suspends and later resumes this
            // continuation, the second branch only rethrows a failure and returns Unit.
            resumed = true
            val delegated: Any? = if (variant.toInt() == 0) viewModel.startCollect(this)
            else viewModel.stopCollect(this)
            if (delegated === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            return Unit
        } else if (resumed) {
            ResultUtil.throwOnFailure(result)
            return Unit
        } else {
            CoroutineLogger.fail("call to 'resume' before 'invoke' with coroutine")
            return null
        }
    }
}
