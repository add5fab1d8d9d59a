/*
 * Runs one suspending scale change on the target and returns Unit when it finishes, or
 * COROUTINE_SUSPENDED while the change is still running. create makes a fresh copy with the same
 * target, scale and mode for each run.
 */
package unnamed

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

// Mode 0 animates the target's secondary animatable, mode 1 its primary one,
// any other mode forwards the scale to an indexed scaler.
class ScaleTask(
    val target: Any,
    val scale: Float,
    completion: Continuation<*>?,
    val mode: Byte
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    // Set before the suspending call, so a resume only has to check the result.
    var started = false

    override fun create(completion: Continuation<*>, value: Any?): Continuation<Unit> {
        // The copy starts with started false, and the scope passed as value is not kept because no
        // branch reads it.
        return ScaleTask(target, scale, completion, mode)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p2, p1) as ScaleTask).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (mode) {
            0.toByte() -> {
                val scaleTarget = target as ScaleTarget
                if (started) {
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    // If the ScaleTarget has no secondary animatable, nothing runs and the task
                    // ends at once with Unit.
                    val runSpec = scaleTarget.secondaryAnimatable ?: return Unit
                    // When useDefaultSpec is true, a shared spec from androidx.compose.material3
                    // is used in place of the target's own animationSpec.
                    val spec = if (scaleTarget.useDefaultSpec) androidx.compose.material3.a.f else scaleTarget.animationSpec
                    started = true
                    if (AnimatedValue.run(runSpec, scale, spec, null, this, 12) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            1.toByte() -> {
                val scaleTarget = target as ScaleTarget
                if (started) {
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    // This follows the same steps as mode 0 but uses the primary animatable, and a
                    // null primary ends the task with Unit.
                    val runSpec = scaleTarget.primaryAnimatable ?: return Unit
                    val spec = if (scaleTarget.useDefaultSpec) androidx.compose.material3.a.f else scaleTarget.animationSpec
                    started = true
                    if (AnimatedValue.run(runSpec, scale, spec, null, this, 12) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            else -> {
                // outcome stays Unit unless the scaler's call suspends; after a resume, only the
                // result is checked and Unit is returned.
                var outcome: Any? = Unit
                if (started) {
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val wm = target as IndexedScaler
                    started = true
                    if (wm.scaler.scale(wm.index, scale, this) === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
                return outcome
            }
        }
    }
}
