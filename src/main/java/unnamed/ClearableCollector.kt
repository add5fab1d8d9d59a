/*
 * Runs one animation of controller toward config's target and returns an AnimationOutcome saying
 * how it ended. It starts from a snapshot of the controller's state, with the velocity taken from
 * converting target. The snapshot, the flag and resumed are stored before animate is called, so a
 * suspended run resumes into the same end path. Both a normal end and a CancellationException call
 * controller.endAnimation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.Unit
import java.util.concurrent.CancellationException

class ClearableCollector(
    val controller: AnimatedValueController,
    val target: Any?,
    val config: TargetAnimation,
    val duration: Long,
    completion: Continuation<Any?>?
) : SuspendingLambda(1, completion), CallbackConsumer {
    var valueState: ValueTracker? = null
    var flagHolder: MutableFlag? = null
    var resumed = false

    override fun invoke(p1: Any?): Any? {
        val completion = p1 as Continuation<Any?>?
        val config = this.config
        val duration = this.duration
        val closableHolder = ClearableCollector(controller, target, config, duration, completion)
        // Each invoke builds a fresh instance for the new completion and runs it from the start.
        return closableHolder.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val config = this.config
        val resumed = this.resumed
        val controller = this.controller
        var flag: MutableFlag
        var valueState: ValueTracker
        if (resumed) {
            if (!resumed) {
                CoroutineLogger.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            flag = flagHolder as MutableFlag
            valueState = this.valueState as ValueTracker
            try {
                ComposeUtils.throwIfFailed(result)
            } catch (e: CancellationException) {
                controller.endAnimation()
                throw e
            }
        } else {
            ComposeUtils.throwIfFailed(result)
            val outcome: Any?
            try {
                // The target value is converted into the controller's velocity vector before the
                // snapshot copies it, so the run starts with that velocity.
                controller.state.velocity = controller.converter.convertToVector.invoke(target) as NativeVector
                val targetValue = config.target
                controller.targetValue.value = targetValue
                controller.running.value = true
                val state = controller.state
                val value = state.valueState.value
                val velocity = Closeables.copyVector(state.velocity)
                val lastFrameTime = state.lastFrameTime
                val running = state.running
                // The velocity is copied into the ValueTracker. The tracker and the flag go to
                // LambdaContinuation, the per-frame callback given to animate.
                valueState = ValueTracker(state.converter, value, velocity, lastFrameTime, Long.MIN_VALUE, running)
                flag = MutableFlag()
                val frameUpdate = LambdaContinuation(controller, valueState, flag, 1)
                this.valueState = valueState
                this.flagHolder = flag
                // These are set before animate runs, because a suspended call comes back through
                // the resumed branch, which reads them.
                this.resumed = true
                outcome = AnimationRunner.animate(valueState, config, duration, frameUpdate, this)
            } catch (e: CancellationException) {
                controller.endAnimation()
                throw e
            }
            if (outcome === CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED
            }
        }
        try {
            // The flag is handed only to the frame callback; set, it gives BoundReached, and
            // unset, it gives Finished.
            val reason = if (flag.value) EndReason.BoundReached else EndReason.Finished
            controller.endAnimation()
            return AnimationOutcome(valueState, reason)
        } catch (e: CancellationException) {
            controller.endAnimation()
            throw e
        }
    }
}
