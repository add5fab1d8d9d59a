/*
 * Runs a decay animation from a starting velocity as a resumable suspend lambda and returns the
 * velocity that remains when it ends. invoke builds a fresh copy bound to the caller's
 * continuation and starts it. invokeSuspend is entered once from invoke and again on each resume,
 * and the resumed flag tells the two entries apart. Before the animation can suspend, the velocity
 * holder and progress state are saved in fields so that a resume can read them back. A starting
 * value of magnitude 1 or less is returned at once without animating.
 */
package unnamed

import kotlin.Unit
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.math.abs

class AnimateValueCoroutine(
    val startValue: Float,
    val animation: FlingHandler,
    val target: ScrollReceiver,
    continuation: Continuation<Any?>?
) : BaseSuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    /**
     * Velocity holder kept across suspension; it is read back on resume, and its final value is
     * the coroutine's result.
     */
    var animator: FloatHolder? = null
    var animationHolder: AnimationProgress? = null
    var resumed = false

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        return (create(p2 as Continuation<Any?>, scope) as AnimateValueCoroutine).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        val animation = this.animation
        val target = this.target
        return AnimateValueCoroutine(startValue, animation, target, completion)
    }

    /**
     * The result is a Float: startValue when it is too small to animate, otherwise whatever the
     * velocity holder contains when the animation completes or is cancelled.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val resumed = this.resumed
        var value = 0.0f
        run l1@{
            var velocity: FloatHolder? = null
            run l2@{
                var state: AnimationProgress? = null
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    state = animationHolder
                    velocity = animator
                    // A CancellationException delivered on resume is swallowed here and handled by
                    // the cancellation step after the if/else; any other failure propagates.
                    try {
                        ResultUtils.throwOnFailure(result)
                        return@l2
                    } catch (e: CancellationException) {
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    value = startValue
                    // Example: startValue 0.8 fails abs(value) > 1, so 0.8 is returned unchanged;
                    // -3.0 passes and is animated.
                    if (!(abs(value) > 1.0f)) {
                        return@l1
                    }
                    val velocityLeft = FloatHolder()
                    velocityLeft.value = value
                    velocity = velocityLeft
                    val lastValue = FloatHolder()
                    val progress = AnimationStates.create(28, value)
                    state = progress
                    var outcome: Any? = progress
                    run l3@{
                        try {
                            val animation = this.animation
                            val decay = animation.decaySpec
                            val target = this.target
                            // The frame block receives the same velocity holder that later becomes
                            // the result, together with the last-value holder, the target and the
                            // animation.
                            val block = QuadLambda(lastValue, target, velocityLeft, animation, 7)
                            // The fields and the resumed flag must be set before animateProgress,
                            // because that call may suspend and the resumed branch reads them.
                            animator = velocityLeft
                            animationHolder = progress
                            this.resumed = true
                            val initialValue = progress.valueState.value
                            val initialVelocity = progress.velocityVector
                            val converter = Converters.floatConverter
                            outcome = AnimationFunctions.animateProgress(
                                progress,
                                DecayRun(decay, converter, initialValue, initialVelocity),
                                Long.MIN_VALUE,
                                block,
                                this
                            )
                        } catch (e: CancellationException) {
                            // Leaving l3 lands on the cancellation step, which overwrites the
                            // velocity holder with the progress state's velocity vector, converted
                            // back to a Float through the state's converter.
                            return@l3
                        }
                        val suspended = COROUTINE_SUSPENDED
                        // The animation finished without suspending, so the cancellation step is
                        // skipped and the holder's value is returned.
                        if (outcome !== suspended) {
                            try {
                                outcome = Unit
                            } catch (e: CancellationException) {
                                return@l3
                            }
                        }
                        if (outcome === suspended) {
                            return suspended
                        }
                        return@l2
                    }
                }
                // cancelled: keep the velocity that was left
                velocity!!.value = (state!!.converter.fromVector.invoke(state.velocityVector) as Number).toFloat()
            }
            // Both normal completion and cancellation end here, so the result is always read from
            // the holder.
            value = velocity!!.value
        }
        return value
    }
}
