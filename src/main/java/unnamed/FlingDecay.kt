/*
 * Provides the float pieces that a fling or an animated scroll runs on. A decay animation is built
 * from a spline's distance and duration, adapters start animations through AnimationRunner, and
 * per-frame callbacks turn the animated value into scroll deltas. Both frame callbacks keep the
 * value seen on the last frame in a FloatHolder and scroll only by the difference, so uneven
 * frames still add up to the animation's movement. The decay callback also stores the remaining
 * velocity and stops the animation once the content consumes noticeably less than it was asked to.
 */
package unnamed

import kotlin.math.abs

// The decay side of the animation core: what DefaultFlingBehavior.performFling (AnimateValueCoroutine) runs.

/** A fling's animation state (AnimationState): AnimationStates.create(28, velocity) makes it. */
typealias AnimationProgress = ValueTracker

/** The scope a scroll runs in (ScrollScope): scrollBy answers the distance consumed. */
interface ScrollReceiver {
    /**
     * Returns the part of pixels actually consumed; less than asked means the content reached an
     * edge.
     */
    fun scrollBy(pixels: Float): Float
}

/** A scrollable's default fling behaviour (DefaultFlingBehavior): FlingSpec, over its decay. */
typealias FlingHandler = FlingSpec

object Converters {
    /** Float.VectorConverter. */
    @JvmField
    val floatConverter: TwoWayConverter = FloatConverter.INSTANCE
}

/**
 * A float decay animation (DecayAnimation): from initialValue at the initial velocity (a vector of
 * converter) to where the spline decay brings it to rest, over the time that takes.
 */
class DecayRun private constructor(initialValue: Float, velocity: Float, decay: SplineDecay) :
    TargetAnimation(initialValue, initialValue + decay.flingDistance(velocity), decay.flingDurationNanos(velocity)) {
    /**
     * Converts the velocity from the converter's vector to a Float, and the target is initialValue
     * plus the spline's fling distance. For example, a start of 100 with a distance of 400 ends at
     * 500, over flingDurationNanos(velocity). Both the initial value and the converted velocity
     * must be Numbers.
     */
    constructor(decay: DecaySpec, converter: TwoWayConverter, initialValue: Any?, initialVelocity: Any?) : this(
        (initialValue as Number).toFloat(),
        (converter.convertFromVector.invoke(initialVelocity) as Number).toFloat(),
        decay.decay
    )
}

object AnimationFunctions {
    /** AnimationState.animate(animation, startTimeNanos, block): run by AnimationRunner. */
    @JvmStatic
    fun animateProgress(
        state: ValueTracker,
        animation: TargetAnimation,
        startTimeNanos: Long,
        block: CallbackConsumer,
        continuation: Any?
    ): Any? = AnimationRunner.animate(state, animation, startTimeNanos, block, continuation)

    /**
     * animate(initialValue, targetValue, animationSpec, block) for floats, with the compiled call's
     * defaults mask (the initial velocity of 0 is left out, a null spec is the default): block is
     * told each frame's value and velocity.
     */
    @JvmStatic
    fun animateWithDefaults(
        initialValue: Float,
        targetValue: Float,
        spec: Any?,
        block: Function2<Any?, Any?, Any?>,
        continuation: Any?,
        defaults: Int
    ): Any? {
        // Adapts block to AnimationRunner's one-argument frame callback by reading each frame's
        // value and velocity from the scope.
        val frame = object : CallbackConsumer {
            override fun invoke(p0: Any?): Any? {
                val scope = p0 as AnimationScope
                return block.invoke(scope.currentValue.getValue(), scope.velocity)
            }
        }
        // Uses a fresh tracker at initialValue for each call, so no state carries over between
        // animations.
        return AnimationRunner.animateTo(ValueTracker(initialValue), targetValue, spec, false, frame, continuation)
    }
}

/** The scrolling logic (ScrollingLogic) as ScrollableState.animateScrollBy's block names it. */
typealias ScrollingState = ScrollLogic

/** The offset's component along the logic's axis (Offset.toFloat()). */
fun ScrollLogic.offsetToFloat(offset: Long): Float = toFloat(offset)

/**
 * Kind 15: a frame of animateScrollBy: scrolls by the frame's move since the last frame and adds
 * what the scroll consumed to previous.
 */
class TripleLambda(
    private val previous: FloatHolder,
    private val logic: ScrollLogic,
    private val target: ScrollReceiver,
    private val kind: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p0: Any?, p1: Any?): Any? {
        // Any kind other than 15 throws IllegalStateException.
        check(kind == 15) { "Unknown kind $kind" }
        val value = (p0 as Number).toFloat()
        // Example: with previous at 0, a frame value of 30 scrolls by 30. If only 10 is consumed,
        // previous becomes 10, and the next frame at 50 asks for 40, so unconsumed distance is
        // asked for again.
        previous.value += target.scrollBy(value - previous.value)
        return Unit
    }
}

/**
 * Kind 7: a frame of a fling's decay. Scrolls by the frame's move since the last frame and keeps
 * the velocity left; content that stops short (an edge) ends the fling.
 */
class QuadLambda(
    private val lastValue: FloatHolder,
    private val target: ScrollReceiver,
    private val velocityLeft: FloatHolder,
    private val behavior: FlingSpec,
    private val kind: Int
) : CallbackConsumer {
    override fun invoke(p0: Any?): Any? {
        check(kind == 7) { "Unknown kind $kind" }
        val scope = p0 as AnimationScope
        val value = (scope.currentValue.value as Number).toFloat()
        val delta = value - lastValue.value
        val consumed = target.scrollBy(delta)
        // Unlike kind 15, lastValue follows the animation rather than what was consumed, so
        // unconsumed distance is not retried; the check below ends the fling instead.
        lastValue.value = value
        // Holds the latest frame's velocity, so after a cancel it is the velocity still left over.
        velocityLeft.value = scope.velocity
        // Gaps of up to half a pixel pass as rounding; a delta of 20 with only 12 consumed leaves
        // 8 and cancels the animation.
        if (abs(delta - consumed) > 0.5f) {
            scope.cancelAnimation()
        }
        return Unit
    }
}
