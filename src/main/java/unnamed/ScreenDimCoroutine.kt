package unnamed

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun runScreenDimCoroutine(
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

/**
 * The kiosk screen's dimming, a LaunchedEffect block keyed on the latest interaction, so each
 * interaction restores the brightness and starts the wait again. No setting of the app names the
 * timeout: device.screen_dim_timeout_seconds gives it, and dimming is on while it is above 0.
 */
@Suppress("UNCHECKED_CAST")
fun screenDimEffect(application: Context, dataStoreRepo: FetchRepository): suspend CoroutineScope.() -> kotlin.Unit = {
    val enabled: () -> Boolean = { dataStoreRepo.readInt("device.screen_dim_timeout_seconds", 0) > 0 }
    runScreenDimCoroutine(
        this,
        application,
        dataStoreRepo,
        dataStoreRepo.readInt("device.screen_dim_timeout_seconds", 0) * 1000L,
        SnapshotState(enabled) as MutableState<() -> Boolean>,
        UserActivityTracker.lastInteraction as MutableState<Long>,
    )
}
