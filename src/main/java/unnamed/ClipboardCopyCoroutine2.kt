package unnamed

import android.content.ClipData
import android.content.Context
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Helper function to copy text to system clipboard.
 */
private suspend fun MultiStepCoroutine(clipboard: Transformer4, context: Context, text: String) {
    val clip = context.getString(2131624894)
    val clipData = ClipData.newPlainText(clip, text)
    clipboard.transform(ClipPayload(clipData))
}

/**
 * Helper function to copy text to system clipboard.
 */
private suspend fun MultiStepCoroutine(
    context: Context,
    text: String,
    clipboard: Transformer4,
) {
    val clip = context.getString(2131624852)
    // This variant sanitizes the text before copying, unlike the other overload, which copies it
    // as given.
    val clipData = ClipData.newPlainText(clip, Sanitizer.sanitize(text, SanitizeMode.COPY))
    clipboard.transform(ClipPayload(clipData))
}

/**
 * The launched copy (a suspend lambda Java starts with Equality.launch): puts text on the
 * clipboard as given, labelled clip_text.
 */
class ClipboardCopyCoroutine2(
    private val clipboard: Transformer4,
    private val context: Context,
    private val text: String,
    private val completion: kotlin.coroutines.Continuation<Any?>?
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { MultiStepCoroutine(clipboard, context, text) })
            .startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<kotlin.Unit>)
}
