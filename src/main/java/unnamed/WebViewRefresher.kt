/*
 * Refreshes a WebView page at intervals while the URL state is non-empty, waiting the repository's
 * refresh interval between attempts. After each wait it asks QueryHelper.shouldRefresh and
 * rechecks the URL and interval before refreshing with the current settings.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class WebViewRefresher(
  private val fetchRepo: FetchRepository,
  private val settings: SystemSettingsStore,
  private val urlState: MutableState<String>,
  private val mode: Int,
  private val request: PageRequest,
  private val disposable: Disposable2,
  private val activity: Activity,
  private val storage: FetchStorage,
  private val config: ContentBlockingController,
  private val webView: WebView,
  private val context: Context,
  private val callback: CallbackHolder,
  private val errorCallback: CallbackHolder
) : SuspendFunction {

  override suspend fun CoroutineScope.invoke() {
    while (urlState.value.length > 0) {
      val timeoutSecs = fetchRepo.refreshIntervalSeconds()
      // An interval under five seconds ends the loop for good instead of skipping one round.
      if (timeoutSecs < 5) {
        return
      }
      // Seconds are scaled to milliseconds here, e.g. 30 becomes 30000.
      val ms = DurationConversions.toMillis(timeoutSecs * 1000L, TimeUnitHolder.MILLISECONDS)

      DelayHelper.delay(ms)

      if (!QueryHelper.shouldRefresh(mode, request, disposable, activity, storage)) {
        continue
      }
      // Rechecked because the wait may have changed either value; continuing lets the loop
      // condition or the interval check above end the loop.
      if (urlState.value.length <= 0 || fetchRepo.refreshIntervalSeconds() < 5) {
        continue
      }

      val s = settings.currentValue()
      QueryHelper.refresh(
        fetchRepo,
        config,
        settings,
        webView,
        context,
        mode,
        request,
        disposable,
        activity,
        storage,
        callback,
        errorCallback,
        s
      )
    }
  }
}
