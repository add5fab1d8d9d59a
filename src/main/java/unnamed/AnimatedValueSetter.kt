/*
 * Moves the value in valueHolder toward the float in animationScope, in passes, and scrolls the
 * ScrollTarget through spec by the same amounts. Each pass either applies a remaining distance
 * below threshold at once and then waits in awaitSettle, or jumps one threshold-sized step and
 * runs a linear tween for the rest. A shared MutableFlag decides whether another pass runs: every
 * pass clears it first, and a settle result or the tween's step action can set it again. Before
 * each suspension the flag, the scroll target, the tween length and the resume point are saved in
 * fields.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.Unit

class AnimatedValueSetter(
    val animationScope: FloatHolder,
    val valueHolder: ContextHolder,
    val animatable: ContextHolder,
    val threshold: Float,
    val spec: UrlFilter,
    val step: Float,
    val animationSpec: SnapConfig,
    completion: Continuation<Any?>?
) : SuspendingLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * These fields keep the locals across a suspension: state is the resume point read at the top
     * of invokeSuspend, scope the ScrollTarget given to create, and stepCount the tween length.
     */
    var resultFlag: MutableFlag? = null
    var loopFlag: MutableFlag? = null
    var stepCount: Int = 0
    var state: Byte = 0
    var scope: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scrollTarget = p1 as ScrollTarget
        return (create(p2 as Continuation<Any?>?, scrollTarget) as AnimatedValueSetter).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val step = this.step
        val animationSpec = this.animationSpec
        val setter = AnimatedValueSetter(
            animationScope, valueHolder, animatable, threshold, spec, step, animationSpec, completion
        )
        setter.scope = value
        return setter
    }

    override fun invokeSuspend(value: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val scrollTarget: ScrollTarget
        var flag: MutableFlag
        var receivingFlag: MutableFlag
        var outcome: Any? = null
        var duration = 0
        // 0: loop check, 1: settle finished, 2: step animation finished, 3: remaining settle finished
        var label: Int
        // Restores the locals for the recorded resume point; every resumed value goes through
        // throwIfFailed before it is used.
        when (state.toInt()) {
            0 -> {
                ComposeUtils.throwIfFailed(value)
                scrollTarget = scope as ScrollTarget
                flag = MutableFlag()
                // Starts true so the first pass always runs.
                flag.value = true
                receivingFlag = flag
                label = 0
            }
            1 -> {
                receivingFlag = loopFlag as MutableFlag
                flag = resultFlag as MutableFlag
                scrollTarget = scope as ScrollTarget
                ComposeUtils.throwIfFailed(value)
                outcome = value
                label = 1
            }
            2 -> {
                duration = stepCount
                flag = resultFlag as MutableFlag
                receivingFlag = flag
                scrollTarget = scope as ScrollTarget
                ComposeUtils.throwIfFailed(value)
                label = 2
            }
            3 -> {
                receivingFlag = loopFlag as MutableFlag
                flag = resultFlag as MutableFlag
                scrollTarget = scope as ScrollTarget
                ComposeUtils.throwIfFailed(value)
                outcome = value
                label = 3
            }
            else -> {
                CoroutineLogger.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        // Repeat while a pass asks for another one
        while (true) {
            when (label) {
                // The Boolean from the settle wait decides whether another pass runs;
                // receivingFlag and flag are the same object on every path, so this writes the
                // loop flag.
                1 -> receivingFlag.value = outcome as Boolean
                // After the tween, the extra settle wait runs only if nothing set the flag during
                // it; if the flag is already true, control drops to the flag check and the next
                // pass starts.
                2 -> if (!flag.value) {
                    scope = scrollTarget
                    resultFlag = flag
                    loopFlag = flag
                    state = 3
                    // The wait given here is 50 minus the tween length, so a tween of 30 leaves
                    // 20, and the clamped maximum of 100 gives -50.
                    outcome = UrlFilter.awaitSettle(
                        spec, animatable, animationScope, animationSpec, valueHolder, 50L - duration, this
                    )
                    if (outcome === suspended) {
                        return suspended
                    }
                    receivingFlag = flag
                    label = 3
                    continue
                }
                3 -> {
                    receivingFlag.value = outcome as Boolean
                    label = 0
                    continue
                }
            }

            // The loop returns Unit at the first check that finds the flag false; clearing it
            // right away means a pass repeats only when something sets it again.
            if (!flag.value) {
                return Unit
            }
            flag.value = false

            // Signed distance still to go: a target of 120 with a current value of 100 gives 20,
            // which is not below a threshold of 8, so the step branch runs.
            val target: Float =
                animationScope.value - ((valueHolder.value as ParsedRange).valueState.value as Number).toFloat()
            // The pending delta has to be present for every pass
            animatable.value as ScrollDelta
            val abs = java.lang.Math.abs(target)
            val spec = this.spec
            val threshold = this.threshold

            if (abs < threshold) {
                // Target is already within threshold: apply it directly
                spec.scrollBy(scrollTarget, target)
                scope = scrollTarget
                resultFlag = flag
                loopFlag = flag
                state = 1
                outcome = UrlFilter.awaitSettle(
                    this.spec, animatable, animationScope, animationSpec, valueHolder, 50L, this
                )
                if (outcome !== suspended) {
                    receivingFlag = flag
                    label = 1
                    continue
                }
            } else {
                // Move one threshold-sized step toward the target, then animate the rest
                val stepSize = java.lang.Math.signum(target) * threshold
                spec.scrollBy(scrollTarget, stepSize)
                val current = valueHolder.value as ParsedRange
                val moved = AnimationStates.withValue(current, (current.valueState.value as Number).toFloat() + stepSize)
                valueHolder.value = moved
                // Tween length is the distance left after the step divided by step, then rounded:
                // from 108 to 120 with step 0.5 gives 24, and anything above 100 is clamped to
                // 100.
                duration = Closeables.roundToInt(
                    java.lang.Math.abs(animationScope.value - (moved.valueState.value as Number).toFloat()) / step
                )
                if (duration > 100) {
                    duration = 100
                }
                val start = valueHolder.value as ParsedRange
                val targetValue = animationScope.value
                val runner = this.spec
                // flag is handed to the per-step action, which lets the tween ask for another
                // pass; loopFlag is cleared because a resume at state 2 reads only resultFlag.
                val stepAction = ScrollStepAction(runner, animatable, animationScope, animationSpec, flag, 4)
                scope = scrollTarget
                resultFlag = flag
                loopFlag = null
                stepCount = duration
                state = 2
                val progress = FloatHolder()
                progress.value = (start.valueState.value as Number).toFloat()
                var animated = AnimationRunner.animateTo(
                    start,
                    targetValue,
                    Equality.tween(duration, Easings.linear, 2),
                    true,
                    ScrollFrameAction(progress, runner, scrollTarget, stepAction, 14),
                    this
                )
                // Any finished result of animateTo becomes Unit; only the suspension marker ends
                // the call here.
                if (animated !== suspended) {
                    animated = Unit
                }
                if (animated !== suspended) {
                    label = 2
                    continue
                }
            }
            return suspended
        }
    }
}
