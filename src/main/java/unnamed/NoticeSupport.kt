/*
 * Shows a message notice from a coroutine, replacing the current notice. The optional action runs
 * only if the user takes it.
 */
@file:JvmName("NoticeSupport")

package unnamed

import android.content.Context
import kotlinx.coroutines.launch

/**
 * Shows message as the notifier's notice, in place of any notice on show. With onAction the notice
 * carries a Dismiss action that runs onAction when the user takes it (as WebViewKioskCoroutine
 * kind 10 labels its message action).
 */
fun showNotice(notifier: Notifier, context: Context, scope: kotlinx.coroutines.CoroutineScope, message: String, onAction: Action?) {
    // Everything runs in a coroutine launched in scope, so the call returns at once.
    scope.launch {
        (notifier.state.value as? NoticeData)?.finish()
        // No onAction means no label and no action.
        val label = onAction?.let { context.getString(R.string.dismiss) }
        // The enum result is compared by identity.
        if (notifier.updateState(NoticeVisuals(message, label)) === NoticeResult.ACTION_PERFORMED) {
            onAction?.invoke()
        }
    }
}
