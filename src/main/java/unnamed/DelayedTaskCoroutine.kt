/*
 * Runs owner.prepare and then owner.process as a two-step suspend lambda, resuming where it left
 * off through step. Step 0 starts prepare, step 1 is the resume after prepare suspended, and step
 * 2 is the resume after process suspended. Variant 1 follows the same order but also sets
 * owner.completed once process has finished, whether it finished at once or after a resume.
 * Variant 0 never touches completed.
 */
package unnamed

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class DelayedTaskCoroutine(
    val owner: DelayedTaskOwner,
    continuation: Continuation<Any?>?,
    val variant: Byte
) : BaseSuspendLambda(1, continuation), Function1 {

    /**
     * 0 means not started, 1 means waiting on prepare, and 2 means waiting on process; any other
     * value leads to the illegal-state path.
     */
    var step: Byte = 0

    override fun invoke(p1: Any?): Any? {
        val variant = this.variant
        val unit = Unit
        val owner = this.owner
        val continuation = p1 as Continuation<Any?>
        when (variant) {
            // Each call gets a fresh instance with step 0; any non-zero variant is treated as 1.
            0.toByte() -> return DelayedTaskCoroutine(owner, continuation, 0).invokeSuspend(unit)
            else -> return DelayedTaskCoroutine(owner, continuation, 1).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant
        var unit: Any = Unit
        val suspended = COROUTINE_SUSPENDED
        val owner = this.owner
        when (variant) {
            0.toByte() -> {
                val step = this.step
                if (step != 0.toByte()) {
                    if (step != 1.toByte()) {
                        if (step == 2.toByte()) {
                            ResultUtils.throwOnFailure(result)
                            return unit
                        }
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    // step is advanced before each call so that a suspension resumes into the
                    // correct branch.
                    this.step = 1
                    if (owner.prepare(this) === suspended) {
                        return suspended
                    }
                }
                this.step = 2
                // Reached directly when prepare returns without suspending, or from the step 1
                // resume.
                if (owner.process(this) !== suspended) {
                    return unit
                }
                unit = suspended
                return unit
            }
            else -> {
                val step = this.step
                if (step != 0.toByte()) {
                    if (step != 1.toByte()) {
                        if (step == 2.toByte()) {
                            ResultUtils.throwOnFailure(result)
                            // Resumed after process suspended, so completion is marked here
                            // because the synchronous marking below was skipped.
                            owner.completed = true
                            return unit
                        }
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    this.step = 1
                    if (owner.prepare(this) === suspended) {
                        return suspended
                    }
                }
                this.step = 2
                if (owner.process(this) !== suspended) {
                    // this variant also marks the owner as completed
                    owner.completed = true
                    return unit
                }
                unit = suspended
                return unit
            }
        }
    }
}
