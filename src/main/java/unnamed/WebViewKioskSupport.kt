/*
 * Adapts kotlinx.coroutines and Compose calls for frames that pass their continuation as a plain
 * argument. Each bridge wraps its work in a suspend lambda and starts it with
 * startCoroutineUninterceptedOrReturn, so it returns either the result or COROUTINE_SUSPENDED and
 * later resumes the caller's frame. The flow bodies for the app list and for memory readings emit
 * into collectors such as StateCollector, which write into the state holders that screens read.
 * The file also holds the mutation guard, the message host, channel and state-flow helpers, the
 * clipboard bridges and the smart-selection task.
 */
package unnamed

import kotlin.Unit
import android.content.Context
import android.content.pm.PackageManager
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.time.Duration
import kotlin.time.toDuration
import kotlinx.coroutines.flow.FlowCollector

// Support names of WebViewKioskCoroutine.kt (shared by the helpers on it: append only).

/** Result checks of a resumed frame (Kotlin's throwOnFailure). */
object ResultChecks {
    @JvmStatic
    fun throwOnFailure(result: Any?) {
        ResultUtil.throwOnFailure(result)
    }
}

/** The shared empty list under the name kind 7 reads. */
val EmptyListHolder.value: List<Any?> get() = EmptyListHolder.INSTANCE

/** Durations from a count and a unit. */
object DurationHelpers {
    @JvmStatic
    fun toDuration(value: Int, unit: TimeUnitKind): Duration = value.toDuration(unit)
}

/** Suspending waits and scopes, called from frames that pass their own continuation. */
object Delays {
    /** Waits for duration (kotlinx's delay); COROUTINE_SUSPENDED while waiting. */
    @JvmStatic
    fun delayFor(duration: Duration, continuation: Any?): Any? {
        // The caller's continuation is the completion of the wait, so the frame resumes with Unit
        // when the delay ends. A zero or negative duration returns Unit at once instead of
        // COROUTINE_SUSPENDED.
        val wait: suspend () -> Unit = { kotlinx.coroutines.delay(duration) }
        @Suppress("UNCHECKED_CAST")
        return wait.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)
    }

    /**
     * Runs block (scope, continuation) in a new coroutine scope (kotlinx's coroutineScope): returns
     * when block and every child it launched are done.
     */
    @JvmStatic
    fun runScoped(block: Any?, continuation: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val body = block as (Any?, Any?) -> Any?
        val run: suspend () -> Any? = {
            kotlinx.coroutines.coroutineScope {
                // coroutineScope returns only after every child launched in it is done. A failing
                // child cancels the scope and its exception is rethrown here.
                val scope = this
                // The frame-style block receives this scope and the inner continuation, so its
                // direct return value, or a later resume, becomes the scope's result.
                suspendCoroutineUninterceptedOrReturn<Any?> { c -> body.invoke(scope, c) }
            }
        }
        @Suppress("UNCHECKED_CAST")
        return run.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Any?>)
    }
}

/**
 * The app selection dialog's loader flow body (collector, continuation): reads each package's
 * label and icon and emits LoadProgress batches of up to batchSize AppEntry items with the loaded
 * fraction; no packages gives one empty batch at 1.0. A package uninstalled meanwhile is skipped.
 */
class PackageFlowBlock(
    private val context: Context, private val packageNames: List<String>, private val batchSize: Int, completion: Any?,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val collector = p1 as FlowCollector<Any?>
        val body: suspend () -> Unit = {
            val pm = context.packageManager
            val total = packageNames.size
            if (total == 0) {
                // With no packages the loop below never runs, so this is the only emit and the
                // division by total is never reached.
                collector.emit(LoadProgress(emptyList(), 1.0f))
            }
            val batch = ArrayList<AppEntry>()
            var loaded = 0
            for (packageName in packageNames) {
                try {
                    val info = pm.getApplicationInfo(packageName, 0)
                    val label = pm.getApplicationLabel(info).toString()
                    val icon = pm.getApplicationIcon(info)
                    // An app without a launcher activity is hidden.
                    val hidden = pm.getLaunchIntentForPackage(packageName) == null
                    batch.add(AppEntry(packageName, label, icon, emptyList(), hidden))
                } catch (e: PackageManager.NameNotFoundException) {
                    // Uninstalled since the scan: left out.
                }
                // loaded also counts packages that were skipped, so the fraction still reaches 1.0
                // at the last name.
                loaded++
                if (batch.size == batchSize || loaded == total) {
                    // The batch is copied before it is cleared, so emitted lists never change
                    // afterwards. Example: 5 names with batchSize 2 emit at 0.4, 0.8 and 1.0. If
                    // the last name was uninstalled, the final batch is empty but still carries
                    // 1.0.
                    collector.emit(LoadProgress(ArrayList(batch), loaded.toFloat() / total))
                    batch.clear()
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(p2 as kotlin.coroutines.Continuation<Unit>)
    }
}

/**
 * Collects loader batches into state (kind 2: LoadProgress): each batch's apps are appended to the
 * list in apps (a new list, so readers see the change) and its fraction goes to progress.
 */
class StateCollector(private val apps: MutableValueState, private val progress: FloatStateHolder, private val kind: Byte) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind.toInt() == 0) {
            // Kind 0 (memory readings, see ActivityFlowBlock): the sample to the state, its used
            // fraction to progress.
            val sample = value as MemorySample
            apps.setValue(sample)
            progress.setFloatValue(sample.usedFraction)
            return
        }
        val batch = value as LoadProgress
        // apps must already hold a List, such as an empty one, before the first batch or the cast
        // fails. The list is copied before appending, so the previous list object is never
        // modified.
        val list = ArrayList<Any?>(apps.getValue() as List<*>)
        list.addAll(batch.apps)
        apps.setValue(list)
        // progress is replaced rather than added to, so it ends at the last batch's fraction,
        // which is 1.0 when the loader finishes.
        progress.setFloatValue(batch.progress)
    }
}

/** The toast runnable (TaskRunnable kind 7: context, message). */
typealias ToastRunnable = TaskRunnable

/** Shows a short message to the user from a handler's thread (see MessageUtils). */
object MessagePoster {
    @JvmStatic
    fun show(context: android.content.Context, message: String, handler: android.os.Handler) {
        MessageUtils.showOnHandler(context, message, handler)
    }
}

// ---- Lines 1-260 of WebViewKioskCoroutine.kt (kinds 0 to 6). ----

/** The suspended marker (Kotlin's COROUTINE_SUSPENDED) under the name the frames read. */
typealias CoroutineMarker = CoroutineSingletons

/** A one-argument callback (see CallbackConsumer). */
typealias OneArgFunction = CallbackConsumer

/** The lambda-argument holder of kind 4 and kind 9 under Kotlin's Ref name (element is value). */
var ObjectHolder.element: Any?
    get() = value
    set(element) {
        value = element
    }

/** Small platform queries the frames make. */
object MiscHelpers {
    /** Whether the system reports a low-RAM device (kind 2 passes it to its memory flow). */
    @JvmStatic
    fun queryActivityManager(manager: android.app.ActivityManager): Boolean = manager.isLowRamDevice

    /** template with each ${KEY} placeholder of values replaced by its value (others stay as they are). */
    @JvmStatic
    fun fillTemplate(template: String, values: Map<String, String>): String {
        // Keys are replaced one at a time in map iteration order, so a value containing another
        // key's placeholder is replaced again if that key comes later. Example: {A=x} turns
        // "id=${A}" into "id=x".
        var filled = template
        for ((key, value) in values) {
            filled = filled.replace("\${" + key + "}", value)
        }
        return filled
    }
}

/** One memory reading of kind 2: the system's MemoryInfo and the device's low-RAM flag. */
class MemorySample(@JvmField val info: android.app.ActivityManager.MemoryInfo, @JvmField val lowRamDevice: Boolean) {
    /** The fraction of memory in use, 0 when the total is unknown. */
    val usedFraction: Float
        get() = if (info.totalMem <= 0L) 0f else (info.totalMem - info.availMem).toFloat() / info.totalMem
}

/**
 * Kind 2's flow body (collector, continuation): reads the system memory state once a second and
 * emits a MemorySample each time, until the collector's scope is cancelled.
 */
class ActivityFlowBlock(private val context: Context, private val lowRamDevice: Boolean, completion: Any?) :
    (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val collector = p1 as FlowCollector<Any?>
        val body: suspend () -> Unit = {
            val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as android.app.ActivityManager
            while (true) {
                // A new MemoryInfo is made for each reading, so samples already handed to the
                // collector are not changed by later readings.
                val info = android.app.ActivityManager.MemoryInfo()
                manager.getMemoryInfo(info)
                collector.emit(MemorySample(info, lowRamDevice))
                kotlinx.coroutines.delay(1000L)
            }
        }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(p2 as kotlin.coroutines.Continuation<Unit>)
    }
}

/** A kotlinx Job seen under the Java job name; every call goes to the wrapped job. */
class JobView(@JvmField val job: kotlinx.coroutines.Job) : JobHandle, kotlinx.coroutines.Job by job

/** The job of a coroutine context, as a JobHandle. */
object ContextJobs {
    @JvmStatic
    fun jobOf(context: kotlin.coroutines.CoroutineContext): JobHandle {
        val job = JobLookup.jobOf(context)
        // A job that already implements JobHandle is returned as it is. Any other job is wrapped,
        // so each call may return a new JobView.
        return job as? JobHandle ?: JobView(job)
    }
}

/** The signal kind 3 completes when a mutation ends: null for a normal end, else the cancellation. */
class CompletionSignal {
    @JvmField
    val deferred: kotlinx.coroutines.CompletableDeferred<Any?> = kotlinx.coroutines.CompletableDeferred()

    /** Completes with value (the first completion wins). */
    fun complete(value: Any?): Boolean = deferred.complete(value)

    /** Completes normally, with null, when nothing completed it yet. */
    fun settle() {
        // complete on an already completed deferred returns false and changes nothing, so settle
        // after a cancellation keeps the cancellation.
        deferred.complete(null)
    }
}

/**
 * The owner of a mutation run by kind 3: the guard its blocks take turns on, running while one
 * runs, pending while one waits, and the signal of the latest one's end.
 */
class MutationOwner(@JvmField val mutex: MutationGuard) {
    @JvmField
    var completion: CompletionSignal = CompletionSignal()

    @JvmField
    var running: Boolean = false

    @JvmField
    var pending: Boolean = false
}

/**
 * Runs block (called with the caller's continuation) holding the guard's lock; priority orders
 * nothing here beyond the lock's own first-come order. COROUTINE_SUSPENDED while waiting.
 */
fun MutationGuard.mutate(priority: MutationPriority, block: Any?, continuation: Any?): Any? {
    @Suppress("UNCHECKED_CAST")
    val body = block as (Any?) -> Any?
    val run: suspend () -> Any? = {
        mutex.withLockBlock { suspendCoroutineUninterceptedOrReturn<Any?> { c -> body.invoke(c) } }
    }
    @Suppress("UNCHECKED_CAST")
    return run.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Any?>)
}

private suspend fun kotlinx.coroutines.sync.Mutex.withLockBlock(action: suspend () -> Any?): Any? {
    // lock suspends until the mutex is free. The finally releases it whether action returns,
    // throws or is cancelled, so a failed block never leaves the guard held.
    lock()
    try {
        return action()
    } finally {
        unlock()
    }
}

/**
 * Blocks that kind 0 and kind 3 run, chosen by kind.
 * Kind 0 (receiver a, then b, c, d): called with the scope of Delays.runScoped; runs each of b, c
 * and d that is a suspend block, in turn, with the receiver, then waits until the scope is cancelled, so
 * it never ends normally.
 * Kind 2 (action, owner, receiver, job): the body run under the owner's guard; the caller's job
 * must still be active, then action runs with the receiver.
 */
class ScopedBlock(
    private val a: Any?, private val b: Any?, private val c: Any?, private val d: Any?,
    completion: Any?, private val kind: Byte,
) : (Any?, Any?) -> Any?, (Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        if (kind.toInt() == 0) {
            val body: suspend () -> Any? = {
                for (candidate in listOf(b, c, d)) {
                    // Candidates that are not two-argument functions, including null, are passed
                    // over, so fewer than three steps are allowed.
                    if (candidate is kotlin.jvm.functions.Function2<*, *, *>) {
                        @Suppress("UNCHECKED_CAST")
                        val step = candidate as kotlin.jvm.functions.Function2<Any?, Any?, Any?>
                        // Each step finishes, or resumes after its suspension, before the next one
                        // starts, so b completes before c begins.
                        suspendCoroutineUninterceptedOrReturn<Any?> { cont -> step.invoke(a, cont) }
                    }
                }
                kotlinx.coroutines.awaitCancellation()
            }
            @Suppress("UNCHECKED_CAST")
            return body.startCoroutineUninterceptedOrReturn(p2 as kotlin.coroutines.Continuation<Any?>)
        }
        // Any kind other than 0 ignores the first argument and runs as kind 2, with p2 as the
        // continuation.
        return invoke(p2)
    }

    /** Kind 2, a suspend () -> Any? body: called with the continuation only. */
    override fun invoke(p1: Any?): Any? {
        val continuation = p1
        (d as? kotlinx.coroutines.Job)?.let {
            // The check applies only when d is a Job. With null or any other type, the action runs
            // without it.
            if (!it.isActive) throw java.util.concurrent.CancellationException("The caller's job is no longer active")
        }
        @Suppress("UNCHECKED_CAST")
        val action = a as (Any?, Any?) -> Any?
        return action.invoke(c, continuation)
    }
}

/** The states of a transfer that kind 4 follows: progress, then done or failed. */
class TransferProgress(@JvmField val bytesDone: Long, @JvmField val bytesTotal: Long)

class TransferDone(@JvmField val result: Any?)

class TransferFailed(@JvmField val error: Throwable?)

/** Holds the channel a transfer reports its states on (null once there is none to read). */
class ChannelOwner(@JvmField val channel: kotlinx.coroutines.channels.ReceiveChannel<Any?>?)

/** A message channel (kotlinx's Channel). */
typealias MessageChannel = kotlinx.coroutines.channels.Channel<Any?>

/** Receives the next element of channel, called from a frame with its continuation. */
fun kotlinx.coroutines.channels.Channel.Factory.receiveFrom(
    channel: kotlinx.coroutines.channels.ReceiveChannel<Any?>, continuation: Any?,
): Any? {
    /**
     * receive suspends until an element arrives, and throws ClosedReceiveChannelException on a
     * closed, empty channel.
     */
    val step: suspend () -> Any? = { channel.receive() }
    @Suppress("UNCHECKED_CAST")
    return step.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Any?>)
}

/** The shared state kind 5 feeds (kotlinx's MutableStateFlow). */
typealias SharedValueFlow = kotlinx.coroutines.flow.MutableStateFlow<Any?>

/** Sets the state to update: unconditionally when expect is null, else only if it still holds expect. */
fun kotlinx.coroutines.flow.MutableStateFlow<Any?>.updateState(expect: Any?, update: Any?): Boolean {
    // A null expect always overwrites, so a caller cannot make the swap depend on the state being
    // null.
    if (expect == null) {
        value = update
        return true
    }
    // Compares by equality. Example: with state 3, expect 3 and update 4 the state becomes 4 and
    // the call returns true; with expect 2 the state stays 3 and the call returns false.
    return compareAndSet(expect, update)
}

/** What a sharing policy asks (kotlinx's SharingCommand: START, STOP, STOP_AND_RESET_REPLAY_CACHE). */
typealias ShareCommand = kotlinx.coroutines.flow.SharingCommand

/** The flows' "no value" symbol (the flattened NO_VALUE). */
object FlowSymbols {
    @JvmField
    val noValue: Any = ListFactory.NO_VALUE
}

/**
 * Kind 6's reader under the name WebViewKioskCoroutine uses, run through withContext on the
 * background dispatcher: UriContentReader's body (kind 1: a content Uri's text as UTF-8).
 */
class UriReadBlock(private val context: Context, private val uri: android.net.Uri, completion: Any?, private val kind: Byte) :
    (Any?, Any?) -> Any? {
    /**
     * p1 and p2 are ignored. A new UriContentReader with no completion runs at once and its result
     * is returned directly.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = UriContentReader(context, uri, null, kind).invokeSuspend(Unit)
}

/**
 * The upstream kind 5 shares (a kotlinx Flow). The Java name FlowSource is the Rx-style source
 * SubscribeDispatcher extends, so kind 5 reads its upstream under this name.
 */
typealias SharedUpstream = kotlinx.coroutines.flow.Flow<Any?>

/** Collects the flow into collector, called from a frame with its continuation. */
fun kotlinx.coroutines.flow.Flow<Any?>.collect(collector: FlowCollector<Any?>, continuation: Any?): Any? {
    // Inside the lambda, collect(collector) resolves to the Flow's own member rather than to this
    // extension, so there is no recursion.
    val step: suspend () -> Unit = { collect(collector) }
    @Suppress("UNCHECKED_CAST")
    return step.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)
}

/** Runs block as a suspending call whose frame is continuation (COROUTINE_SUSPENDED if it waits). */
private fun <T> startFrame(continuation: Any?, block: suspend () -> T): Any? {
    @Suppress("UNCHECKED_CAST")
    return block.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<T>)
}

// Kinds 12 and 13: the clipboard.

/** A clipboard entry as kinds 12 and 13 pass it: the ClipData it carries (see ClipPayload). */
typealias ClipEntryBox = ClipPayload

/** The clipboard's current entry (getClipEntry) as a suspending call: null when it is empty. */
fun ClipboardAccess.getClip(continuation: Any?): Any? =
    getClipEntry()?.let { ClipPayload(it.clipData) }

/** Puts entry on the clipboard (setClipEntry; it never suspends here). */
fun ClipboardAccess.setClip(entry: ClipPayload?, continuation: Any?): Any? {
    // A null entry is passed on as null, not as an empty ClipEntry.
    setClipEntry(entry?.let { androidx.compose.ui.platform.ClipEntry(it.clipData) })
    return Unit
}

/** Where the app instance id comes from (the system settings store). */
typealias InstanceIdProvider = SystemSettingsStore

fun SystemSettingsStore.instanceId(): String = appInstanceId

// Kind 10: a message with an action (Compose's snackbar host).

/** What became of a shown message. */
enum class MessageResult { Dismissed, ActionPerformed }

/** A message's text and its action's label. */
class MessageContent(@JvmField val message: String, @JvmField val actionLabel: String?)

/** A message on screen; it ends when dismissed or when its action is tapped. */
class ShownMessage(@JvmField val content: MessageContent) {
    internal val result = kotlinx.coroutines.CompletableDeferred<MessageResult>()

    fun dismiss() {
        // Only the first of dismiss or performAction counts; later calls leave the result as it
        // is.
        result.complete(MessageResult.Dismissed)
    }

    fun performAction() {
        result.complete(MessageResult.ActionPerformed)
    }
}

/** Shows one message at a time; current is the message on screen (null when none). */
class MessageHost {
    @JvmField val current: MutableValueState = StateFactory.mutableStateOf(null) as MutableValueState

    /** Shows content until it is dismissed or its action tapped; returns the MessageResult. */
    fun show(content: MessageContent, continuation: Any?): Any? = startFrame(continuation) {
        val shown = ShownMessage(content)
        // Setting current replaces any message already on screen. The earlier caller keeps waiting
        // on its own result.
        current.setValue(shown)
        try {
            // await suspends until the message is dismissed or its action tapped. If the caller is
            // cancelled first, the finally still runs.
            shown.result.await()
        } finally {
            // Clears current only if it still holds this message, so a message shown meanwhile by
            // another call is not removed when this one ends.
            if (current.getValue() === shown) {
                current.setValue(null)
            }
        }
    }
}

// Kind 8: an action that must collect a progress flow.

/** Whether progress is reported at all. */
class ProgressSettings(@JvmField val enabled: Boolean)

/** Records whether the progress flow was collected. */
class ProgressTracker {
    @JvmField var collected: Boolean = false
}

/** Holds the channel the progress values arrive on. */
class ChannelBox(@JvmField val channel: Any?)

/** The values of channel as a flow (kotlinx's consumeAsFlow when consume, else receiveAsFlow). */
class ChannelFlowSource(private val channel: MessageChannel, private val consume: Boolean) : kotlinx.coroutines.flow.Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        try {
            // Iteration ends when the channel is closed and drained. If the collector is
            // cancelled, iteration stops with an exception that the finally still handles.
            for (value in channel) {
                collector.emit(value)
            }
        } finally {
            // Consuming cancels the channel once collection ends, however it ends.
            if (consume) {
                // The channel is cancelled only when consuming, so a receive-only flow leaves it
                // open for another collector.
                channel.cancel()
            }
        }
    }
}

/** The start action of the progress flow (collector, continuation): marks the tracker collected. */
class ProgressStep(private val tracker: ProgressTracker, completion: Any?, private val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Returns without emitting and without using the continuation, so collection goes straight
        // on to the upstream.
        tracker.collected = true
        return Unit
    }
}

/** upstream, with start run (collector, continuation) when a collection begins (kotlinx's onStart). */
class EachFlow(private val upstream: kotlinx.coroutines.flow.Flow<Any?>, private val start: (Any?, Any?) -> Any?) :
    kotlinx.coroutines.flow.Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // start runs to completion before the upstream is collected. If start throws, the upstream
        // is never collected.
        suspendCoroutineUninterceptedOrReturn<Any?> { c -> start.invoke(collector, c) }
        upstream.collect(collector)
    }
}

/** A function of no arguments (see Action). */
typealias NoArgFunction = Action

// Kind 9: a smart selection (TextClassifier.suggestSelection) replacing a text's selection.

/** Kotlin's Ref name for the captured long (element is value). */
val LongHolder.element: Long get() = value

/** The selectable texts of a registry by id (see SelectionRegistry.selectableIndex). */
val SelectionRegistry.selectables: LongKeyMap get() = selectableIndex

/** One end of a selection: direction, offset, selectable id (see RangeBounds). */
typealias SelectionAnchor = RangeBounds

/** A text range packed as start in the high and end in the low 32 bits (Compose's TextRange). */
class RangeValue(@JvmField val packed: Long) {
    /**
     * Equality and hashing use only the packed long, so two values with the same ends are
     * interchangeable as keys.
     */
    override fun equals(other: Any?): Boolean = other is RangeValue && other.packed == packed

    override fun hashCode(): Int = packed.hashCode()

    companion object {
        // A range is collapsed when its start equals its end. Example: packed (5 shl 32) or 5
        // gives start 5 and end 5, so the result is true.
        @JvmStatic
        fun isCollapsed(packed: Long): Boolean = (packed shr 32).toInt() == (packed and 0xffffffffL).toInt()

        /** Whether value is a RangeValue holding packed. */
        @JvmStatic
        fun matches(value: Any?, packed: Long): Boolean = value is RangeValue && value.packed == packed
    }
}

/** A text a selection can be in: its text and its current layout (a TextLayout, null if none). */
interface SelectableText {
    fun text(): Any?

    val layoutProvider: () -> Any?
}

/** Computes smart selections with classifier, in context (off the main thread). */
class DefaultTextSelector(
    @JvmField val context: kotlin.coroutines.CoroutineContext,
    @JvmField val classifier: android.view.textclassifier.TextClassifier,
)

/**
 * The block (scope, continuation) that asks selector's classifier to widen range current of text
 * to the entity around it; returns the suggested range as a RangeValue.
 */
class SelectionTask(
    private val current: Long, completion: Any?, private val selector: DefaultTextSelector, private val text: CharSequence,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // a and b may come in either order, as in a backward selection, so minOf and maxOf give
        // the request a forward range.
        val a = (current shr 32).toInt()
        val b = (current and 0xffffffffL).toInt()
        val request = android.view.textclassifier.TextSelection.Request.Builder(text, minOf(a, b), maxOf(a, b)).build()
        // suggestSelection blocks the calling thread until the classifier answers.
        val suggested = selector.classifier.suggestSelection(request)
        val start = suggested.selectionStartIndex.toLong()
        val end = suggested.selectionEndIndex.toLong()
        // Packs the suggestion with start in the high and end in the low 32 bits. Example: a
        // suggestion of 4 to 9 gives (4 shl 32) or 9, and the mask keeps a negative end from
        // filling the high half.
        return RangeValue((start shl 32) or (end and 0xffffffffL))
    }
}

/** Runs task (scope, continuation) for selector in the context withContext gives it. */
class ContextTask(private val selector: DefaultTextSelector, private val task: (Any?, Any?) -> Any?, completion: Any?) :
    (Any?, Any?) -> Any? {
    /**
     * Passes the scope and continuation straight to the task, so the task's result or suspension
     * becomes the caller's.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = task.invoke(p1, p2)
}
