/*
 * Loads an entry's filter list text on the IO dispatcher and publishes it, or an error message, to
 * Compose state. Every write first checks that the same entry id is still selected, so a late
 * result for an entry that is no longer selected is dropped. filterSource is set true once loading
 * ends, whether it ends normally or by any throwable.
 */
package unnamed

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FilterListUpdateCoroutine(
  private val entry: ArticleEntry,
  private val context: Context,
  private val store: FilterListStore,
  private val selectedEntry: MutableState<ArticleEntry?>,
  private val listOne: MutableState<String>,
  private val statusText: MutableState<String>,
  private val statusMessage: MutableState<String>,
  private val filterSource: MutableState<Boolean>
) : SuspendFunction {

  override suspend fun CoroutineScope.invoke() {
    val entryId = entry.id
    try {

      try {
        val content = withContext(Dispatchers.IO) { FilterListLoader2(store, entry as FilterItem, null, 2).invokeSuspend(kotlin.Unit) as String? }
        if (selectedEntry.value?.id == entryId) {
          listOne.value = content
          statusText.value = content
        }
      } catch (e: CancellationException) {
        // Cancellation is rethrown so it is not reported as an unreadable list; the outer handler
        // still sets the flag before it propagates.
        throw e
      } catch (e: Exception) {
        if (selectedEntry.value?.id == entryId) {
          Log.w("ContentBlocking", "Cannot open filter list", e)
          statusMessage.value = context.getString(R.string.filter_list_cannot_open)
        }
      }

    } catch (cause: Throwable) {
      // the flag is only set while the same entry is still selected
      if (selectedEntry.value?.id == entryId) {
        filterSource.value = true
      }
      throw cause
    }

    // Reached only on normal completion, including after a handled load error; the outer catch
    // covers the paths that throw.
    if (selectedEntry.value?.id == entryId) {
      filterSource.value = true
    }
  }
}
