/*
 * Holds private suspend helpers, overloaded under one name and told apart by parameter types, plus
 * a launchable class that runs the clipboard-read helper. One helper waits for a timeout and then
 * finishes an overlay. Another runs a block in a launch event's context and then clears a view
 * tag. The rest animate, emit, read the clipboard or collect.
 */
package unnamed

import android.os.Build
import android.view.View
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Waits for a timeout and then finishes the overlay. The timeout follows the accessibility
 * recommendation when an accessibility manager is given.
 */
private suspend fun MultiStepCoroutine(mOverlayAnim: OverlayAnim?, a11yManager: A11yManager?) {
    // With no overlay given, the helper returns at once and nothing is finished.
    mOverlayAnim ?: return
    val anim = mOverlayAnim.content
    // Content with an action counts as touch mode, which picks the flags and, before Q, decides
    // whether the timeout can be unbounded.
    val inTouchMode = anim.action != null
    val animationTimeoutDelay =
        a11yManager?.let {
            val accessibilityManager = (it as AndroidA11yManager).accessibilityManager
            val flags = if (inTouchMode) 7 else 3
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val contentTimeoutMillis =
                    AccessibilityApi29.getRecommendedTimeout(accessibilityManager, 10000, flags)
                // A recommendation of Int.MAX_VALUE maps to Long.MAX_VALUE, so the wait stays
                // unbounded instead of becoming a large finite wait.
                if (contentTimeoutMillis == Int.MAX_VALUE) {
                    Long.MAX_VALUE
                } else {
                    contentTimeoutMillis.toLong()
                }
            } else if (!inTouchMode || !accessibilityManager.isTouchExplorationEnabled) {
                10000L
            } else {
                Long.MAX_VALUE
            }
        } ?: 10000L
    DelayHelper.delay(animationTimeoutDelay)
    mOverlayAnim.finish()
}

private suspend fun MultiStepCoroutine(mClipboardManager: AnimationHolder, mCoroutineScope: AnimSpec) {
    (mClipboardManager.animatable as AnimatedValue).animateTo(0f, mCoroutineScope)
}

private suspend fun MultiStepCoroutine(collector: ValueEmitter, value: Any?) {
    collector.emit(value)
}

private suspend fun MultiStepCoroutine(mClipboard: Transformer4, mon: CallbackConsumer) {
    val clipEntry = mClipboard.transformSingle()
    // Only the first item's text is read; a null entry, clip data or text gives the empty string.
    val clipboardUri = clipEntry?.clipData?.getItemAt(0)?.text?.toString() ?: ""
    mon.accept(clipboardUri)
}

private suspend fun MultiStepCoroutine(
    mLaunchEvent: LaunchEvent,
    displayId: View,
) {
    try {
        // Because of the finally block, the tag check runs whether runIn returns or throws.
        ContextRunner.runIn(mLaunchEvent.runContext, RunBlock(2, null, 0.toByte()))
    } finally {
        // Clear the view's tag only if it still points to this owner
        if (ViewTags.getTaggedOwner(displayId) === mLaunchEvent) {
            displayId.setTag(R.id.permissions_manager_last_paused_job_id, null)
        }
    }
}

private suspend fun MultiStepCoroutine(thisCollection: SharedSource, message: CollectTarget) {
    thisCollection.collect(ValueCollector(message, 5.toByte()))
}

/**
 * The launched clipboard read (a suspend lambda Java starts, ActionTask kind 25): kind 3, the only
 * one built, hands the clipboard's text to the consumer.
 */
class MultiStepCoroutine(
    private val clipboard: Transformer4,
    private val consumer: CallbackConsumer,
    private val completion: kotlin.coroutines.Continuation<Any?>?,
    private val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        // Any kind but 3 throws IllegalArgumentException before the coroutine starts.
        require(kind == 3.toByte()) { "No MultiStepCoroutine kind $kind" }
        // Returns the helper's result, or the suspension marker if the helper suspends.
        return (suspend { MultiStepCoroutine(clipboard, consumer) })
            .startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<kotlin.Unit>)
    }
}
