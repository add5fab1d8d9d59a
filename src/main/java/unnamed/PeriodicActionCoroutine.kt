// resumeWith is ContinuationBase's (Java, final, Object parameter), which K1 does not match to Result.
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "CONFLICTING_INHERITED_JVM_DECLARATIONS")

package unnamed

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.time.DurationUnit
import kotlinx.coroutines.CoroutineScope

/**
 * Delayed and repeating work on [controller]; [stateId] selects the block that runs.
 */
class PeriodicActionCoroutine(
    @JvmField val controller: PeriodicController,
    completion: Continuation<Any?>?,
    @JvmField val stateId: Byte
) : SuspendLambdaAlias(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * False until the block first suspends. A later p call then skips past the delay to the code
     * that follows it.
     */
    @JvmField
    var resumed = false

    // MqttConnector passes its (absent) completion typed as Object.
    @Suppress("UNCHECKED_CAST")
    constructor(controller: PeriodicController, completion: Any?, stateId: Byte) :
        this(controller, completion as Continuation<Any?>?, stateId)

    /**
     * Builds a fresh instance through n and runs it with Unit. The scope is cast but no block
     * reads it.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        val completion = p2 as Continuation<Any?>
        return (n(completion, scope) as PeriodicActionCoroutine).p(Unit)
    }

    /**
     * Ids 0 and 1 keep their value; any other id becomes 2, which p handles in its else block.
     */
    override fun n(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        return when (stateId.toInt()) {
            0 -> PeriodicActionCoroutine(controller, completion, 0)
            1 -> PeriodicActionCoroutine(controller, completion, 1)
            else -> PeriodicActionCoroutine(controller, completion, 2)
        }
    }

    /**
     * Block 0 waits TimingSettings.current.delayMillis() milliseconds and then calls
     * onDelayElapsed. Block 1 waits 100 ms and then calls update. Block 2 loops as described
     * below.
     */
    override fun p(result: Any?): Any? {
        when (stateId.toInt()) {
            0 -> {
                if (resumed) {
                    if (!resumed) {
                        wp.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    u61.N(result)
                } else {
                    u61.N(result)
                    // The delay is read when the block first runs, so a later change to
                    // TimingSettings does not affect a wait already in progress.
                    val delay = xb2.N(TimingSettings.current.delayMillis(), DurationUnit.MILLISECONDS)
                    resumed = true
                    if (a35.u(delay, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                controller.onDelayElapsed()
                return Unit
            }
            1 -> {
                if (resumed) {
                    if (!resumed) {
                        wp.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    u61.N(result)
                } else {
                    u61.N(result)
                    val delay = xb2.M(100, DurationUnit.MILLISECONDS)
                    resumed = true
                    if (a35.u(delay, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Runs on resumption or straight away when a35.u does not suspend.
                controller.update()
                return Unit
            }
            else -> {
                // On resumption the refresh and update pair runs for the wait that just ended, and
                // the loop condition is then checked again. The first run does no refresh before
                // its first 30000 ms wait. If running is already false at the start, the block
                // returns Unit without ever refreshing.
                if (resumed) {
                    if (!resumed) {
                        wp.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    u61.N(result)
                    controller.refresh()
                    controller.update()
                } else {
                    u61.N(result)
                }
                // Refreshes every 30 seconds while the controller is running.
                while (controller.running.a() as Boolean) {
                    val delay = xb2.M(30000, DurationUnit.MILLISECONDS)
                    // Set on every pass so that each resumption takes the refresh path above
                    // before re-entering the loop.
                    resumed = true
                    if (a35.u(delay, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    controller.refresh()
                    controller.update()
                }
                return Unit
            }
        }
    }
}
