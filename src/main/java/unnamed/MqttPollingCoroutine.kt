package unnamed

import kotlin.Unit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import uk.belvetix.webviewkiosk.services.MqttForegroundService
import kotlin.time.Duration.Companion.milliseconds

/**
 * Polls the MQTT state once a second while the service is running,
 * handing each snapshot to the main thread.
 */
internal fun MqttForegroundService.startMqttConnection(): suspend CoroutineScope.() -> Unit = {
    while (true) {
        // The flag is checked once per pass, so a stop takes effect within about one second of
        // polling.
        if (!running) {
            break
        }
        val interval = intervalMillis
        val connectionState = MqttManager.connectionState()

        // The state is read before switching, so only the handler runs on the main thread.
        withContext(Dispatchers.Main) {
            handleMqttPoll(interval, connectionState)
        }
        delay(1000.milliseconds)
    }
}

/**
 * Waits [time] milliseconds, the last 8 ms as a separate step,
 * then reports the tick to the owner's listener if one is set.
 */
internal fun TimerOwner.scheduleTick(time: Long): suspend CoroutineScope.() -> Unit = {
    delay(time - 8L)
    delay(8L)
    listener?.onEvent(TimerEvent(TimerTick(time)))
}
