/*
 * Runs one filter-list update. It starts the updater, builds the items via FilterListWorker under
 * DefaultsHolder.DEFAULT_STYLE, then publishes them into Compose state and fires the callbacks and
 * an optional notice. Cancellation passes through unchanged. Any other exception is logged and
 * mapped to a user message.
 */
package unnamed

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext
import kotlin.collections.plus

internal class FilterListUpdate(
    private val initialUpdater: UpdateJob,
    private val startCallback: Action?,
    private val finishCallback: Action?,
    private val listName: String?,
    private val listener: CallbackConsumer?,
    private val updateAction: Action,
    private val isEnabled: Boolean,
    private val cacheHandler: ContentBlockingController,
    private val errorHandler: FilterListStore,
    private val loadingState: MutableState<List<FilterItem>>,
    private val listsState: MutableState<Set<String>>,
    private val enabledState: MutableState<Boolean>,
    private val errorState: MutableState<String?>,
    private val notifier: Notifier,
    private val context: Context,
    private val scope: CoroutineScope,
) {
    suspend fun update() {
        val updater = initialUpdater
        try {
            updater.invoke()
            // The updater is held only while the list is loaded.
            val items = try {
                withContext(DefaultsHolder.DEFAULT_STYLE) {
                    FilterListWorker(
                        updateAction,
                        isEnabled,
                        cacheHandler,
                        errorHandler,
                    )
                }
            } finally {
                // This sits in finally, so a worker failure still frees the updater before the
                // outer catch maps the error.
                updater.release(null)
            }
            loadingState.value = items
            // Appends the new ids to the existing set; an id already present stays once because
            // the state is a Set.
            listsState.value += items.map { it.id }
            startCallback?.run()
            enabledState.value = false
            errorState.value = null
            finishCallback?.run()

            listName?.let {
                NotificationUtils.showMessage(notifier, context, scope, it, null)
            }
        } catch (ce: CancellationException) {
            // Rethrown first so that cancellation is never turned into an error message by the
            // general Exception branch below.
            throw ce
        } catch (e: Exception) {
            Log.w("ContentBlocking", "Filter list update failed", e)
            // An IOException picks the read/download text, an IllegalArgumentException picks the
            // unusable-list text, and any other Exception picks the generic retry text.
            val msg = when (e) {
                is IOException ->
                    "Couldn't read or download the list. Please try again."
                is IllegalArgumentException ->
                    "This file or URL couldn't be used as a filter list."
                else ->
                    "Couldn't update the list. Please try again."
            }
            // Copied to a local so the null check smart-casts; when a listener exists it takes the
            // message instead of a notification.
            val callback = listener
            if (callback != null) {
                callback.accept(msg)
            } else {
                NotificationUtils.showMessage(notifier, context, scope, msg, null)
            }
        } finally {
            // Runs after success, failure and cancellation alike, so the enabled flag and the
            // error text always end cleared.
            enabledState.value = false
            errorState.value = null
        }
    }
}
