/*
 * Handles one press gesture on an EventScope: it waits for the first pointer down, waits for that
 * pointer to lift or be cancelled, and reports the position of a completed press through flow. At
 * the start it launches a PressResetLambda job in scope, and the press and release lambdas are
 * later launched through launchAfter together with that job. onPress's callback is launched only
 * when onPress is not noPressAction. label tracks the two suspension points, and value is reused
 * to hold the EventScope while waiting for the down and the job while waiting for the up.
 */
package unnamed

import kotlin.Unit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.Function1

class FrameCollectCoroutine(
    val scope: CoroutineScope,
    val onPress: AnimateContext,
    val flow: Function1<Any?, Any?>,
    val source: PressScope,
    continuation: Continuation<Any?>?
) : RestrictedCoroutineLambda(2, continuation), Function2<Any?, Any?, Any?> {

    /**
     * Carries the job across the first suspension; it is cleared once the job is moved into value
     * at label 2.
     */
    var job: StartedJob? = null
    var label: Byte = 0
    var value: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val pointerScope = p1 as EventScope
        return (create(p2 as Continuation<Any?>, pointerScope) as FrameCollectCoroutine).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        val flow = this.flow
        val source = this.source
        val coroutine = FrameCollectCoroutine(scope, onPress, flow, source, completion)
        coroutine.value = value
        return coroutine
    }

    override fun invokeSuspend(result: Any?): Any? {
        val label = this.label
        val scope = this.scope
        val source = this.source
        val suspended = COROUTINE_SUSPENDED
        var outcome = result
        var job: Job? = null
        run l1@{
            val pointerScope: EventScope
            if (label != 0.toByte()) {
                if (label != 1.toByte()) {
                    if (label == 2.toByte()) {
                        // Resumed after the up wait; only the job is still needed, and it is
                        // recovered from value.
                        job = value as Job?
                        ResultUtils.throwOnFailure(outcome)
                        return@l1
                    }
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                job = this.job
                pointerScope = value as EventScope
                ResultUtils.throwOnFailure(outcome)
            } else {
                ResultUtils.throwOnFailure(outcome)
                pointerScope = value as EventScope
                val noPressAction = GestureHelpers.noPressAction
                val launched = CoroutineHelpers.launchJob(scope, null, PressResetLambda(source, null, 0), 1)
                value = pointerScope
                this.job = launched
                this.label = 1
                val down = GestureHelpers.awaitFirstDown(pointerScope, this, 3)
                if (down === suspended) {
                    return suspended
                }
                job = launched
                outcome = down
            }
            val change = outcome as PointerChange
            // The down change is consumed before the press callback is launched.
            change.consume()
            val noPress = GestureHelpers.noPressAction
            val context = this.onPress
            if (context !== noPress) {
                GestureHelpers.launchAfter(scope, job, PressCallbackLambda(context, source, change, null, 0))
            }
            value = job
            this.job = null
            this.label = 2
            // Waits in the Main pass; a null result means the gesture was cancelled rather than
            // lifted.
            outcome = GestureHelpers.waitForUpOrCancellation(pointerScope, EventPass.Main, this)
            if (outcome === suspended) {
                return suspended
            }
        }
        val up = outcome as PointerChange?
        if (up == null) {
            GestureHelpers.launchAfter(scope, job, PressReleaseLambda(source, null, 0))
        } else {
            // On a lift, the up is consumed, the release lambda is launched with variant 1, and
            // the up position is passed to flow boxed as a BoxedOffset.
            up.consume()
            GestureHelpers.launchAfter(scope, job, PressReleaseLambda(source, null, 1))
            val position = up.position
            val offset = BoxedOffset(position)
            flow.invoke(offset)
        }
        return Unit
    }
}
