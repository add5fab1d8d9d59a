/*
 * Wraps one of two suspendable steps bound to a FlowOwner and a ValueCollector; which constructor
 * is used fixes the variant. create rebuilds the same variant for a new completion. Variant 0
 * keeps its stored input, while variant 1 stores the value passed to create, which invoke supplies
 * as the CoroutineScope. invokeSuspend runs the step once and marks resumed before it may suspend.
 * On re-entry it only checks the result and returns Unit.
 */
package unnamed

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

// Variant 0 applies the owner's transform to the input value; variant 1 collects
// the owner's upstream into a forwarding collector.
class FlowInvokeContinuation : BaseSuspendLambda, Function2<CoroutineScope, Continuation<Unit>, Any?> {
    var resumed = false
    val variant: Byte
    val owner: FlowOwner
    val flow: ValueCollector
    /**
     * In variant 0 this is the value handed to the transform; in variant 1 it is the scope passed
     * to create.
     */
    var input: Any? = null

    constructor(
        owner: FlowOwner,
        flow: ValueCollector,
        input: Any?,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        variant = 0
        this.owner = owner
        this.flow = flow
        this.input = input
    }

    constructor(
        owner: FlowOwner,
        flow: ValueCollector,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        variant = 1
        this.owner = owner
        this.flow = flow
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        return (create(completion, scope) as FlowInvokeContinuation).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<*>, value: Any?): Continuation<Unit> {
        if (variant == 0.toByte()) {
            return FlowInvokeContinuation(owner, flow, input, completion as Continuation<Any?>)
        }
        val continuation = FlowInvokeContinuation(owner, flow, completion as Continuation<Any?>)
        continuation.input = value
        return continuation
    }

    override fun invokeSuspend(result: Any?): Any? {
        if (variant == 0.toByte()) {
            if (!resumed) {
                ResultUtil.throwOnFailure(result)
                val transform = owner.transform
                val flowIn = input
                resumed = true
                // The transform receives the collector, the input and this continuation. If it
                // suspends, completion comes through the resumed branch.
                if (transform.invoke(flow, flowIn, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            } else if (resumed) {
                ResultUtil.throwOnFailure(result)
            } else {
                CoroutineLogger.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            return Unit
        }

        if (!resumed) {
            ResultUtil.throwOnFailure(result)
            // The cast holds because invoke passes its CoroutineScope as the value given to
            // create.
            val scope = input as CoroutineScope
            // A new holder per run is shared with the ForwardingCollector built below.
            val holder = ValueHolder()
            val owner = owner
            val upstream = owner.upstream
            val collector = ForwardingCollector(holder, scope, owner, flow, 0)
            resumed = true
            if (upstream.collect(collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        } else if (resumed) {
            ResultUtil.throwOnFailure(result)
        } else {
            CoroutineLogger.fail("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        return Unit
    }
}
