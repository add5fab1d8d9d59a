/*
 * Watches pointer events without end and reports, for each event, whether PointerEvents.check
 * rejected it. invoke starts a fresh instance whose collector field holds the EventScope passed
 * through create. Every pass waits for the next Initial-pass event, so invokeSuspend only leaves
 * by suspending, throwing, or taking the illegal-state path.
 */
package unnamed

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.Function1

class CollectStateCoroutine(
    val source: Function1<Any?, Any?>,
    continuation: Continuation<Any?>?
) : RestrictedCoroutineLambda(2, continuation), Function2<Any?, Any?, Any?> {

    var resumed = false
    var collector: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as EventScope
        (create(p2 as Continuation<Any?>, scope) as CollectStateCoroutine).invokeSuspend(Unit)
        // The result is always suspended because the loop never finishes normally, so the value
        // returned by the started call is not needed.
        return COROUTINE_SUSPENDED
    }

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        val coroutine = CollectStateCoroutine(source, completion)
        coroutine.collector = value
        return coroutine
    }

    override fun invokeSuspend(result: Any?): Any? {
        val resumed = this.resumed
        var outcome = result
        val scope: EventScope
        var suspended: Any
        if (resumed) {
            if (!resumed) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            scope = collector as EventScope
            ResultUtils.throwOnFailure(outcome)
        } else {
            ResultUtils.throwOnFailure(outcome)
            scope = collector as EventScope
            collector = scope
            this.resumed = true
            outcome = scope.awaitEvent(EventPass.Initial, this)
            suspended = COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        // reports every event until suspended
        do {
            // source gets true when check returns false for the event, and false when check
            // returns true.
            val notMatched: Boolean = !PointerEvents.check(outcome as PointerEventData)
            source.invoke(notMatched)
            // The scope and flag are stored again before each await so that a resume finds them;
            // an event returned without suspending simply goes round the loop again.
            collector = scope
            this.resumed = true
            outcome = scope.awaitEvent(EventPass.Initial, this)
            suspended = COROUTINE_SUSPENDED
        } while (outcome !== suspended)
        return suspended
    }
}
