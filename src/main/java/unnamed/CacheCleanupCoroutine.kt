/*
 * Finishes a pending bridge operation in one of three ways: if the token is no longer active, it
 * just stops loading. If the repository's current id equals the expected id, it clears the input,
 * may hide the keyboard and clear focus, and releases the pending bridge entry. Otherwise it waits
 * until one second has passed since it started, then marks a timeout and posts a toast on the main
 * looper. Every exit path, including a thrown exception, sets loading back to false.
 */
package unnamed

import kotlin.Unit
import android.content.Context
import android.os.Handler
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class CacheCleanupCoroutine(
    private val token: Any?,
    private val expectedId: String,
    private val repository: FetchRepository,
    private val context: Context,
    private val inputText: MutableState<String>,
    private val dismissInput: Boolean,
    private val keyboard: a74?,
    private val focus: w81,
    private val timedOut: MutableState<Boolean>,
    private val loading: MutableState<Boolean>
) : suspend (Any?) -> Any? {

    override suspend fun invoke(input: Any?): Any? {
        try {
            val start = System.currentTimeMillis()
            if (!BridgeRegistry.isActive(token)) {
                loading.value = false
                return Unit
            }
            // A match means the expected result has arrived, so the timeout path is skipped
            // entirely.
            if (expectedId == repository.currentId()) {
                inputText.value = ""
                if (dismissInput) {
                    if (keyboard != null) {
                        (keyboard as xq0).a()
                    }
                    (focus as y81).b(8, true, true)
                }
                // The token is checked again before releasing, and release is called only when a
                // pending entry is non-null.
                if (BridgeRegistry.isActive(token)) {
                    BridgeRegistry.pending?.let { BridgeRegistry.release(it) }
                }
                loading.value = false
                return Unit
            }
            // Waits out the rest of one second before reporting a timeout.
            val remaining = 1000L - (System.currentTimeMillis() - start)
            // The elapsed time includes the checks above, so a check that took 300 ms leaves a 700
            // ms wait, and one that took over a second leaves none.
            if (remaining > 0) {
                delay(remaining)
            }
            // The token can become inactive during the delay, in which case no timeout flag or
            // toast is produced.
            if (BridgeRegistry.isActive(token)) {
                timedOut.value = true
                val string = context.getString(R.string.cupcake_bridge_timeout_exit)
                Handler(context.mainLooper).post(ToastRunnable(context, string, 7))
            }
            loading.value = false
            return Unit
        } catch (e: Throwable) {
            // Cancellation or any failure still clears loading before the throwable is rethrown.
            loading.value = false
            throw e
        }
    }
}
