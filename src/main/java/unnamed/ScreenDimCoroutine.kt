package unnamed

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

private suspend fun runScreenDimCoroutine(
    scope: CoroutineScope,
    application: Context,
    dataStoreRepo: FetchRepository,
    dimTimeoutMillis: Long,
    isScreenDimEnabled: MutableState<() -> Boolean>,
    lastInteractionTimestamp: MutableState<Long>,
) {
    // If enabled, brightness is restored when the coroutine starts.
    if (isScreenDimEnabled.value()) {
        DeviceUtils.setScreenBrightness(application, dataStoreRepo.getScreenBrightness())
    }
    while (true) {
        // Idle time is polled every 500 ms, so dimming can start up to 500 ms after the timeout.
        delay(500.milliseconds)
        try {
            if (
                System.currentTimeMillis() - lastInteractionTimestamp.value >=
                dimTimeoutMillis
            ) {
                break
            }
        } catch (e: IllegalStateException) {
            // The failed check is logged and polling goes on.
            Log.w(
                "webviewkiosk",
                "Failed to check last interaction time for dimming screen",
                e,
            )
        }
    }
    // The enabled state is read again after the wait, as it may have changed.
    if (isScreenDimEnabled.value()) {
        DeviceUtils.setScreenBrightness(application, 0)
    }
}
