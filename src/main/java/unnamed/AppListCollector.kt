/*
 * Runs one suspendable step that gathers the repository's flow into a new list, using an
 * AppCollectorStep bound to the state. The resumed flag tells the first entry apart from a
 * resumption after collection suspended. invoke builds a fresh copy through create and starts it,
 * so each call gets its own list.
 */
package unnamed

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

// Collects the repository's flow into a fresh list that is published to the state.
class AppListCollector(
    val repository: AppRepository,
    val state: ValueState,
    completion: Continuation<Any?>?,
    val variant: Byte,
) : BaseSuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * False on first entry. It is set before collect, so a later resume only checks the result.
     */
    var resumed = false

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        return (create(completion, scope) as AppListCollector).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<*>, value: Any?): Continuation<Unit> {
        // Variant 0 stays 0 and any other byte becomes 1, so 7 maps to 1. The same mapping is
        // passed to the collector below.
        val next: Byte = if (variant == 0.toByte()) 0 else 1
        return AppListCollector(repository, state, completion as Continuation<Any?>, next)
    }

    override fun invokeSuspend(result: Any?): Any? {
        if (!resumed) {
            ResultUtil.throwOnFailure(result)
            // Created per run, so a list from an earlier run is never reused.
            val accumulator = ArrayList<Any?>()
            val flow = repository.flow
            val collector = AppCollectorStep(accumulator, state, if (variant == 0.toByte()) 0 else 1)
            resumed = true
            // A collect that finished without suspending completes here; otherwise on resume.
            if (SharedEventFlow.collect(flow, collector, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            return Unit
        } else if (resumed) {
            // On the resumption path this rethrows a failure carried in result; otherwise the step
            // completes with Unit.
            ResultUtil.throwOnFailure(result)
            return Unit
        } else {
            CoroutineLogger.fail("call to 'resume' before 'invoke' with coroutine")
            return null
        }
    }
}
