package unnamed

import kotlinx.coroutines.CoroutineScope
import uk.belvetix.webviewkiosk.MainActivity

private suspend fun CoroutineScope.runActivityCoroutine(mode: Byte, activity: MainActivity) {
    when (mode.toInt()) {
        0 -> {
            val ownerMode = DeviceOwnerManager.detectMode(activity)
            if (ownerMode == DeviceOwnerMode.Dhizuku) {
                DeviceUtils.onDhizukuDetected(activity)
                if (activity.requestDhizukuOnStart && activity.canRequestDhizuku()) {
                    // Cleared before asking, so the Dhizuku permission is requested at most once.
                    activity.requestDhizukuOnStart = false
                    DeviceOwnerManager.requestPermission(activity, ActivityCallback(activity, 5))
                }
            }
        }
        // Mode 1 collects command events. Any other mode except 0 collects request events.
        1 -> EventBus.commandEvents.collect(ActivityEventHandler(activity, 0))
        else -> EventBus.requestEvents.collect(ActivityEventHandler(activity, 1))
    }
}
