/*
 * Starts one of the activity's coroutine bodies, chosen by the mode byte. invoke treats its two
 * arguments as the scope and the continuation and runs runActivityCoroutine directly, with no
 * dispatch, returning its result or the suspension marker. Mode 0 runs once and may ask for the
 * Dhizuku permission. The other modes keep collecting an EventBus flow.
 */
package unnamed

import kotlin.Unit
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import uk.belvetix.webviewkiosk.MainActivity

private suspend fun CoroutineScope.runActivityCoroutine(mode: Byte, activity: MainActivity) {
    when (mode.toInt()) {
        0 -> {
            val ownerMode = DeviceOwnerManager.detectMode(activity)
            if (ownerMode == DeviceOwnerMode.Dhizuku) {
                DeviceUtils.onDhizukuDetected(activity)
                // requestDhizukuOnStart is cleared before the request, so a later start-up check
                // in the same activity never asks again.
                if (activity.requestDhizukuOnStart && activity.canRequestDhizuku()) {
                    activity.requestDhizukuOnStart = false
                    DeviceOwnerManager.requestPermission(activity, ActivityCallback(activity, 5))
                }
            }
        }
        // Any mode byte other than 0 or 1 falls through to the request events branch.
        1 -> EventBus.commandEvents.collect(ActivityEventHandler(activity, 0))
        else -> EventBus.requestEvents.collect(ActivityEventHandler(activity, 1))
    }
}

/**
 * The activity's coroutines, launched with a mode: 0 checks for Dhizuku at start-up, 1 collects
 * command events, 2 request events. The instance without a completion is the block launch runs.
 */
class ActivityCoroutine(
    private val activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Any?>?,
    private val mode: Byte
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p0: Any?, p1: Any?): Any? {
        // The lambda wraps the private function so that the standard
        // startCoroutineUninterceptedOrReturn can begin it on the caller's thread.
        val body: suspend CoroutineScope.() -> Unit = { runActivityCoroutine(mode, activity) }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(p0 as CoroutineScope, p1 as kotlin.coroutines.Continuation<Unit>)
    }
}
