/*
 * Supplies the helper types and functions that a merged suspend state machine calls at its labels.
 * They bridge hand-written continuation frames to kotlinx coroutines through callSuspend, which
 * starts a suspend block with the caller's frame as its continuation. callSuspend returns either
 * the block's result or the suspension marker. The groups cover interaction and event flows,
 * network tracking, cancellable observations, frame waits, mutex-guarded mutations, permission
 * requests and the in-app update. The update goes from UpdateRow's press into LoadStringCoroutine,
 * then ContextWorkLambda, which reads "update.url" and downloads into cache/update.apk through
 * UpdateStatus.installer; UpdateWorkLambda restarts the install of a file already there. Many
 * classes check a kind tag and throw IllegalStateException for any other value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.content.ClipData
import android.content.Context
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.Network
import android.net.Uri
import android.view.Choreographer
import android.view.View
import java.util.concurrent.atomic.AtomicReference
import kotlin.Unit
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

// The names ContextCommandAction.kt (a merged suspend lambda) uses for what its labels work on.

/** Runs a suspending block with a hand-written frame as its continuation. */
private fun <T> callSuspend(continuation: kotlin.coroutines.Continuation<*>, block: suspend () -> T): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<T>)

typealias IntHolder = IntStateHolder

/** A lazy list's state as the list screens scroll it. */
typealias ScrollableList = ListState

/** Starts the activity an update install needs (the launcher's context starts it). */
fun IntentLauncher.launch(intent: android.content.Intent) {
    // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a context that is not an activity;
    // addFlags changes the given intent and returns that same object.
    context.startActivity(intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK))
}

/**
 * For example, 1500 with DurationUnit.MILLISECONDS becomes a Duration of 1.5 seconds.
 */
fun Durations.fromLong(value: Long, unit: DurationUnit): Duration = value.toDuration(unit)

/** The clipboard's setClipEntry with a Kotlin frame as the continuation. */
fun Transformer4.transform(payload: Producer, continuation: kotlin.coroutines.Continuation<*>): Any? =
    transform(payload, ForeignContinuation.of(continuation))

/** Text with styles (AnnotatedString) as the clipboard takes it. */
typealias ClipSource = AnnotatedText

/**
 * The clip's label is always the fixed text "plain text", and the given text becomes the clip's
 * single item.
 */
object ClipConversions {
    /** A plain-text clip of the text (AnnotatedString.toClipEntry). */
    @JvmStatic
    fun toSpec(text: AnnotatedText): Producer = ClipPayload(ClipData.newPlainText("plain text", text))
}

// Labels 0 and 1: interactions.

/** Where a component's interactions are emitted (Compose's MutableInteractionSource). */
class InteractionEmitter {
    /**
     * With no replay and a buffer of 16, emit returns at once while up to 16 interactions wait for
     * slow collectors. If there are no collectors at all, an emitted interaction is dropped.
     */
    val interactions = MutableSharedFlow<Any?>(extraBufferCapacity = 16)

    /**
     * Returns Unit, or the suspension marker when the buffer is full; in that case the caller's
     * frame resumes once a collector frees room.
     */
    fun emit(interaction: Any?, continuation: kotlin.coroutines.Continuation<*>): Any? =
        callSuspend(continuation) { interactions.emit(interaction) }
}

/** A press at pressPosition (packed offset). */
class PressInteraction(@JvmField val pressPosition: Long)

/** The end of press. */
class ReleaseInteraction(@JvmField val press: PressInteraction)

// Label 2 and 22: channels.

/** A channel closed when a countdown ends. */
typealias CountdownTarget = SendChannel<Any?>

object ChannelSupport {
    @JvmStatic
    fun finish(target: SendChannel<Any?>) {
        // A null cause closes normally: receivers still get items already sent and then finish
        // without an exception.
        target.close(null)
    }

    /** Suspends until the producer's channel closes, then runs onClose (awaitClose). */
    @JvmStatic
    fun awaitClose(producer: ProducerScope<Any?>, onClose: () -> Any?, continuation: kotlin.coroutines.Continuation<*>): Any? =
        callSuspend(continuation) { producer.awaitClose { onClose() } }
}

/** Keeps the set of networks with internet and sends whether any is left. */
class NetworkWatcher(private val networks: MutableSet<Any?>, private val producer: ProducerScope<Any?>) :
    ConnectivityManager.NetworkCallback() {
    /**
     * The network is added before true is sent, so that a later onLost can tell whether any other
     * network is still up.
     */
    override fun onAvailable(network: Network) {
        networks.add(network)
        producer.trySend(true)
    }

    /**
     * trySend never suspends, and a send that fails on a closed or full channel is dropped.
     * Example: with A and B available, losing A sends true and then losing B sends false.
     */
    override fun onLost(network: Network) {
        networks.remove(network)
        producer.trySend(networks.isNotEmpty())
    }
}

/** Kind 29: unregisters a network callback. */
class CallbackUnregister(
    private val manager: ConnectivityManager,
    private val callback: ConnectivityManager.NetworkCallback,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        // Any kind other than 29 throws before unregistering, so the callback stays registered.
        check(kind == 29) { "Unknown kind $kind" }
        manager.unregisterNetworkCallback(callback)
        return Unit
    }
}

// Label 3: an observation that stays registered until cancelled.

class ObservationSource {
    @JvmField
    var prepared = false

    /**
     * Set here and cleared by ObservationCancel, so it reads true only between prepare and
     * cancellation.
     */
    fun prepare() {
        prepared = true
    }
}

class ObservationRegistry {
    @JvmField
    val source = ObservationSource()
    /**
     * Holds the active observation; ObservationCancel sets it back to null when the waiter is
     * cancelled.
     */
    @JvmField
    val current = AtomicReference<Any?>()
}

class ObservationHost(@JvmField val registry: ObservationRegistry)

class Observation(@JvmField val registry: ObservationRegistry, @JvmField val source: ObservationSource)

object ContinuationSupport {
    /**
     * Wraps the continuation with its context's interceptor, so a resume happens on that
     * dispatcher instead of on the resuming thread.
     */
    @JvmStatic
    fun intercepted(continuation: kotlin.coroutines.Continuation<Any?>): kotlin.coroutines.Continuation<Any?> =
        continuation.intercepted()
}

/** kotlinx's CancellableContinuationImpl, made (resumeMode, delegate) as the frames make it. */
class CancellableWaiter(resumeMode: Int, delegate: kotlin.coroutines.Continuation<Any?>) {
    /**
     * Builds kotlinx's internal CancellableContinuationImpl, which this file can reach only
     * because of the file-level INVISIBLE_MEMBER suppression.
     */
    private val impl = CancellableContinuationImpl(delegate, resumeMode)

    /**
     * Must be called before getResult so that the continuation is tied to the parent job and gets
     * cancelled with it.
     */
    fun initCancellability() = impl.initCancellability()

    fun invokeOnCancellation(handler: CancelHandler) {
        // The handler is cast to a function type, so any CancelHandler passed here must also be a
        // (Throwable?) -> Any?, as ObservationCancel is, or the cast fails when cancellation
        // happens.
        impl.invokeOnCancellation { cause -> (handler as (Throwable?) -> Any?).invoke(cause) }
    }

    /**
     * Returns the value if the waiter was already resumed and the suspension marker if not, and
     * throws if it was cancelled.
     */
    fun getResult(): Any? = impl.getResult()
}

/** Kind 3: on cancellation, takes the host's observation out again. */
private class ObservationCancel(private val scope: Any?, private val host: ObservationHost, private val kind: Int) :
    CancelHandler, (Throwable?) -> Any? {
    override fun invoke(cause: Throwable?): Any? {
        // Any kind other than 3 throws. Otherwise both pieces of registry state are reset, so the
        // next observation starts unprepared and with no current entry.
        check(kind == 3) { "Unknown kind $kind" }
        host.registry.current.set(null)
        host.registry.source.prepared = false
        return Unit
    }
}

/**
 * Named like the interface, so callers build the handler with constructor syntax; the handler
 * always has the ObservationCancel behaviour.
 */
fun CancelHandler(scope: Any?, host: ObservationHost, kind: Int): CancelHandler = ObservationCancel(scope, host, kind)

// Label 4: a popup that follows its anchor every frame.

class AnchoredPopup(@JvmField val anchorView: View) {
    // Reused scratch array filled on each update: index 0 holds the screen x and index 1 the
    // screen y.
    @JvmField
    val locationOnScreen = IntArray(2)
    @JvmField
    var parentBounds: Rect? = null

    /** The anchor's bounds on screen, which the popup positions itself against. */
    fun updateParentBounds() {
        // Example: an anchor at screen position (100, 200) that is 50 wide and 30 high gives
        // Rect(100, 200, 150, 230). A new Rect replaces the old one on every call.
        anchorView.getLocationOnScreen(locationOnScreen)
        parentBounds = Rect(
            locationOnScreen[0], locationOnScreen[1],
            locationOnScreen[0] + anchorView.width, locationOnScreen[1] + anchorView.height
        )
    }
}

object EmptyLambdas {
    /**
     * A frame callback that ignores the frame time and returns Unit, for waits that only need the
     * next frame to pass.
     */
    @JvmField
    val ON_FRAME: (Long) -> Any? = { Unit }
}

/** A context element that asks frames to be paced differently; frame waits refuse it. */
object FramePolicy {
    /**
     * An anonymous object key, so only code that holds this very object can look up or add the
     * element.
     */
    @JvmField
    val KEY = object : CoroutineContext.Key<CoroutineContext.Element> {}
}

/** Waits for the next display frame (Compose's MonotonicFrameClock over Choreographer). */
class ChoreographerClock {
    fun withFrame(onFrame: (Long) -> Any?, continuation: kotlin.coroutines.Continuation<*>): Any? =
        callSuspend(continuation) {
            // Choreographer.getInstance is per thread and needs a Looper, so the wait must start
            // on a looper thread such as the main one. runCatching turns an exception from onFrame
            // into a failed resume of the waiting frame.
            suspendCancellableCoroutine<Any?> { cont ->
                val callback = Choreographer.FrameCallback { time -> cont.resumeWith(runCatching { onFrame(time) }) }
                Choreographer.getInstance().postFrameCallback(callback)
                // Removing the callback on cancellation means onFrame never runs for a wait that
                // was already cancelled.
                cont.invokeOnCancellation { Choreographer.getInstance().removeFrameCallback(callback) }
            }
        }
}

object FrameClocks {
    private val clock = ChoreographerClock()

    /**
     * Every context gets the same single clock, because the context argument is not consulted.
     */
    @JvmStatic
    fun frameClockOf(context: CoroutineContext): ChoreographerClock = clock
}

// Labels 9 and 19: dispatchers and builders.

object DispatcherSet {
    @JvmField
    val IO: CoroutineDispatcher = Dispatchers.IO
}

object CoroutineBuilders {
    /**
     * Switches to the given context, runs block there and hands back its result; the caller's
     * frame resumes only after block finishes.
     */
    @JvmStatic
    fun withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> Any?, continuation: kotlin.coroutines.Continuation<*>): Any? =
        callSuspend(continuation) { withContext(context, block) }

    /** launch as ObjectUtils makes it (defaultsMask: 1 context, 2 start left default). */
    @JvmStatic
    fun launch(scope: unnamed.CoroutineScope, context: CoroutineContext?, block: BiCallback<*, *>, defaultsMask: Int): JobHandle =
        ObjectUtils.launch(scope, context, block as BiCallback<Any?, Any?>, defaultsMask)
}

/** The URI reader under the name ContextCommandAction uses: UriContentReader's body (kind 0: the bytes behind a URI). */
class UriLoadLambda(
    private val context: Context,
    private val uri: Uri?,
    private val completion: Any?,
    private val kind: Int
) : suspend (CoroutineScope) -> Any? {
    /**
     * Builds a fresh UriContentReader for each call, narrowing kind to a byte, and drives its body
     * directly through invokeSuspend with Unit.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? =
        UriContentReader(context, uri, null, kind.toByte()).invokeSuspend(Unit)
}

/** Kind 2: keeps a background scope busy until cancelled. */
class BackgroundLambda(private val kind: Int, private val completion: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        check(kind == 2) { "Unknown kind $kind" }
        // Any kind other than 2 throws. awaitCancellation never returns normally: it suspends
        // until the job is cancelled and then throws CancellationException into the frame.
        return callSuspend(continuation as kotlin.coroutines.Continuation<*>) { kotlinx.coroutines.awaitCancellation() }
    }
}

/** A deferred result (kotlinx's Deferred) waited for by label 19. */
class Awaiter(@JvmField val deferred: kotlinx.coroutines.Deferred<Any?>) {
    companion object {
        /**
         * Resumes the frame with the deferred's value; if the deferred failed, its exception is
         * thrown into the frame instead.
         */
        @JvmStatic
        fun await(awaiter: Awaiter, continuation: kotlin.coroutines.Continuation<*>): Any? =
            callSuspend(continuation) { awaiter.deferred.await() }
    }
}

/** What label 19 hands back. */
class AwaitResult(@JvmField val value: Any?)

// Label 10: an in-app update.

enum class InstallState { IDLE, DOWNLOADING, INSTALLING }

/** Starts an activity for an intent (an ActivityResultLauncher<Intent>). */
fun interface ActivityIntentLauncher {
    fun launch(intent: android.content.Intent)
}

class UpdateInstaller(
    @JvmField val context: Any?,
    @JvmField val download: Any?,
    @JvmField val toInstallIntent: Any?,
    @JvmField val launcher: Any?,
    @JvmField val onError: Any?
) {
    /**
     * Starts as IDLE; ContextWorkLambda sets it to DOWNLOADING before handing the installer to
     * label 10.
     */
    @JvmField
    var state: InstallState = InstallState.IDLE
}

/** The toast LoadStringCoroutine posts (TaskRunnable kind 7). */
typealias ContextTextRunnable = ToastTask

/**
 * The in-app update as LoadStringCoroutine runs it: the file at the address of the setting
 * "update.url" is downloaded by label 10 into the cache, where it stays for a later install.
 */
object UpdateStatus {
    /**
     * The setting key that holds the update's download address; ContextWorkLambda reads it with an
     * empty default.
     */
    const val KEY = "update.url"

    /** The object itself, as LoadStringCoroutine reads it before each work. */
    @JvmStatic
    val holder: UpdateStatus get() = this

    /**
     * Always the same path, cacheDir/update.apk, so each download overwrites the last one and the
     * system may delete the file when it clears the cache.
     */
    @JvmStatic
    fun file(context: Context): java.io.File = java.io.File(context.cacheDir, "update.apk")

    /** Whether an update was downloaded. */
    @JvmStatic
    fun isLoading(context: Context): Boolean = file(context).exists()

    /** The package installer's intent for the downloaded file, which UpdateFileProvider serves. */
    @JvmStatic
    fun installIntent(context: Context): android.content.Intent =
        android.content.Intent(android.content.Intent.ACTION_VIEW)
            .setDataAndType(Uri.parse("content://" + context.packageName + ".update/update.apk"), "application/vnd.android.package-archive")
            .addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION)

    /** Label 10's installer: the download reads the address, the install intent stores the bytes first. */
    @JvmStatic
    fun installer(context: Context): UpdateInstaller {
        // Label 10 runs on the background dispatcher: the read blocks there.
        val download = object : Function2<Any?, Any?, Any?> {
            // p1's string form is taken as the URL. The whole response is read into memory, and
            // use closes the stream even when the read fails.
            override fun invoke(p1: Any?, p2: Any?): Any? = java.net.URL(p1.toString()).openStream().use { it.readBytes() }
        }
        // The bytes are written before the intent is built, so the content URI in the intent
        // points at the finished file.
        val toInstallIntent: (ByteArray) -> android.content.Intent = { bytes ->
            file(context).writeBytes(bytes)
            installIntent(context)
        }
        // Posts to the main looper because the failure may be reported from the background
        // download, and the toast is shown from the main thread.
        val onError: (String) -> Unit = { text -> android.os.Handler(context.mainLooper).post(ContextTextRunnable(context, text, 7)) }
        // The launcher is built with null and an empty string; IntentLauncher.launch, defined
        // above, uses only its context.
        return UpdateInstaller(context, download, toInstallIntent, IntentLauncher(context, null, "", 1), onError)
    }

    /** The about screen's row: a press runs LoadStringCoroutine, which installs a downloaded update or checks for one. */
    @JvmStatic
    fun UpdateRow(composer: Composer) {
        // This replace group must be closed by the endReplaceGroup at the end, and the three
        // remembered slots inside it must keep the order loading, done, scope. Otherwise
        // remembered values swap between recompositions.
        composer.startReplaceGroup(-1127434401)
        val context = composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalContext) as Context
        val empty = ComposerSlots.EMPTY
        // Each remember works the same way: read the next slot, and if it holds the EMPTY marker,
        // create the value and store it.
        var loading = composer.rememberedValue()
        if (loading === empty) {
            // The starting label depends on whether cache/update.apk exists when the row is first
            // composed; after that only LoadStringCoroutine, which gets this state, can change it.
            loading = Bits.mutableStateOf(isLoading(context))
            composer.updateRememberedValue(loading)
        }
        var done = composer.rememberedValue()
        if (done === empty) {
            done = Bits.mutableStateOf(false)
            composer.updateRememberedValue(done)
        }
        var scope = composer.rememberedValue()
        if (scope === empty) {
            // The scope is remembered, so the same coroutine scope launches every press while the
            // row stays composed.
            scope = ResultCache.rememberScope(composer)
            composer.updateRememberedValue(scope)
        }
        val loadingState = loading as androidx.compose.runtime.MutableState<Boolean>
        val doneState = done as androidx.compose.runtime.MutableState<Boolean>
        val launchScope = scope as CoroutineScope
        val onClick = object : Action {
            override fun invoke(): Any? {
                // While done is true, presses are ignored, so only one LoadStringCoroutine runs at
                // a time unless it clears done itself.
                if (!doneState.value) {
                    doneState.value = true
                    // The current loading value goes to the coroutine, which tells it whether a
                    // downloaded file was known at press time; both states go along so it can
                    // update them.
                    val work = LoadStringCoroutine(loadingState.value, context, loadingState, doneState, null)
                    // The cast depends on LoadStringCoroutine also being a suspend CoroutineScope
                    // lambda; if it is not, the press throws ClassCastException.
                    launchScope.launch(block = work as suspend CoroutineScope.() -> Unit)
                }
                return Unit
            }
        }
        val button = androidx.compose.foundation.a.e(ModifierRoot.INSTANCE, true, ModifierLocal.BUTTON, onClick, 0)
        // Example: with update.apk present, the row shows in_app_updates_downloaded; otherwise it
        // shows in_app_updates_check.
        val text = if (loadingState.value) R.string.in_app_updates_downloaded else R.string.in_app_updates_check
        SettingRowLayout.container(composer, -1127434402, button) {
            SettingRowLayout.text(ResourceUtils.stringResource(text, composer), composer)
        }
        composer.endReplaceGroup()
    }
}

/** The update check (kind 14): label 10 downloads the update from the set address and starts its install. */
class ContextWorkLambda(private val context: Context, private val completion: Any?, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        // Any kind other than 14 throws. A new installer is built for every check, so its state is
        // always IDLE before this line sets DOWNLOADING.
        check(kind == 14) { "Unknown kind $kind" }
        val installer = UpdateStatus.installer(context)
        installer.state = InstallState.DOWNLOADING
        // The address is read fresh on each check, with an empty string as the default when the
        // setting is missing.
        val address = Uri.parse(ConfigSource(context).readString(UpdateStatus.KEY, ""))
        return SuspendAction(installer, address, null, 10).invoke(scope, continuation)
    }
}

/** The update already downloaded goes to the package installer again. */
class UpdateWorkLambda(private val context: Context, private val completion: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        // Starts the installer for the file already in the cache without any network access, and
        // returns Unit at once, never suspending.
        IntentLauncher(context, null, "", 1).launch(UpdateStatus.installIntent(context))
        return Unit
    }
}

// Labels 12, 20 and 29: mutations run one at a time (Compose's MutatorMutex).

enum class MutationPriority { Default, UserInput, PreventUserInput }

/** A mutex that lets one mutation run at a time, a newer one of equal or higher priority waiting its turn. */
class MutationGuard {
    /**
     * A kotlinx Mutex, which grants the lock to waiters in arrival order; neither MutateLambda nor
     * ScrollHandler reads the priority they are given.
     */
    @JvmField
    val mutex = Mutex()
}

typealias MutationBlock = suspend () -> Any?

class GestureHost(@JvmField val guard: MutationGuard, @JvmField val scope: Any?)

class MutationHost(@JvmField val inProgress: MutableState, @JvmField val guard: MutationGuard, @JvmField val scope: Any?)

/** Runs block under guard's lock at priority. */
class MutateLambda(
    private val priority: MutationPriority,
    private val guard: MutationGuard,
    private val block: MutationBlock,
    private val scope: Any?,
    private val completion: Any?
) : suspend (CoroutineScope) -> Any? {
    // withLock releases the mutex even when block throws or is cancelled, so the next waiting
    // mutation can run.
    override suspend fun invoke(coroutineScope: CoroutineScope): Any? = guard.mutex.withLock { block() }
}

/** A scroll request waiting its turn (label 20). */
class ScrollRequest(@JvmField val block: MutationBlock)

class ScrollHandler(@JvmField val guard: MutationGuard) {
    /**
     * The priority argument is not read: requests run strictly in the order they took the lock.
     */
    fun register(priority: MutationPriority, request: ScrollRequest, continuation: kotlin.coroutines.Continuation<*>): Any? =
        callSuspend(continuation) { guard.mutex.withLock { request.block() } }
}

// Labels 13, 17, 24 and 25: app events.

/** A stream of app events that dispatch puts events on and collectors read. */
class EventFlow {
    /**
     * With a buffer of 64, dispatch returns at once while collectors lag; with no collector, an
     * event is dropped.
     */
    @JvmField
    val events = MutableSharedFlow<Any?>(extraBufferCapacity = 64)

    fun dispatch(event: Any?, continuation: kotlin.coroutines.Continuation<*>): Any? =
        callSuspend(continuation) { events.emit(event) }

    /**
     * A shared flow never completes, so collect ends only by cancellation or by an exception from
     * the collector; the frame never resumes with a normal result.
     */
    fun collect(collector: FlowCollector<Any?>, continuation: kotlin.coroutines.Continuation<*>): Any? =
        callSuspend(continuation) { events.collect(collector) }

    companion object {
        /**
         * Does the same as the member collect, for callers that hold the EventFlow as an argument.
         */
        @JvmStatic
        fun collect(events: EventFlow, collector: FlowCollector<Any?>, continuation: kotlin.coroutines.Continuation<*>): Any? =
            callSuspend(continuation) { events.events.collect(collector) }
    }
}

object AppEvents {
    @JvmField
    val settingsEvents = EventFlow()
    @JvmField
    val activityEvents = EventFlow()
    /** The app's storage events, which a storage screen follows (see ViewLoadCoroutine variant 1). */
    @JvmField
    val channel = AppEventChannel()
}

/** A channel of app events whose flow collectors follow. */
class AppEventChannel {
    @JvmField
    val flow = kotlinx.coroutines.flow.MutableSharedFlow<Any?>(extraBufferCapacity = 64)
}

/** An event as the app dispatches it. */
class AppEvent(@JvmField val name: String, @JvmField val data: Any?)

typealias EventContext = Context

class EventChannels(@JvmField val events: EventFlow)

class EventBridge(@JvmField val channels: EventChannels)

/**
 * Hands each event to receiver (kind 2 with a context, 6 the activity, 7 a bridge in a scope);
 * a receiver that takes node events gets those.
 */
class EventCollector(private val receiver: Any?, private val context: Any?, private val kind: Int) : FlowCollector<Any?> {
    /**
     * Filled only by the kind 8 and kind 9 constructors; with any other kind it stays null and
     * emit does not read it.
     */
    private var states: Array<androidx.compose.runtime.MutableState<Any?>>? = null

    /**
     * Kind 8: a storage screen's follower (settings, the selection store, the primary and
     * secondary storage paths and the selection): on each event the selection follows the store
     * while a secondary path is shown, else both are cleared.
     */
    constructor(
        settings: FetchRepository,
        store: SelectionStore,
        primary: androidx.compose.runtime.MutableState<Any?>,
        secondary: androidx.compose.runtime.MutableState<Any?>,
        selection: androidx.compose.runtime.MutableState<Any?>
    ) : this(settings, store, 8) {
        // The order matters: emit destructures this array as primary, secondary, selection.
        states = arrayOf(primary, secondary, selection)
    }

    private var scope: kotlinx.coroutines.CoroutineScope? = null

    /**
     * Kind 9: hands each event to handler in scope with the three states, unless the provider's
     * mode is DISABLED at that moment.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(
        provider: ModeProvider,
        handler: EventHandler,
        scope: kotlinx.coroutines.CoroutineScope,
        first: androidx.compose.runtime.MutableState<*>,
        second: androidx.compose.runtime.MutableState<*>,
        third: androidx.compose.runtime.MutableState<*>
    ) : this(provider, handler, 9) {
        // Read with !! by kind 9's emit, so it is only ever set through this constructor.
        this.scope = scope
        states = arrayOf(first, second, third) as Array<androidx.compose.runtime.MutableState<Any?>>
    }

    override suspend fun emit(value: Any?) {
        if (kind == 9) {
            // The mode is read on each event, so a change to the provider takes effect from the
            // next event onward.
            if ((receiver as ModeProvider).currentMode() != FeatureMode.DISABLED) {
                (context as EventHandler).onEvent(value, scope!!, states!!)
            }
            return
        }
        if (kind == 8) {
            // Only secondary and selection are read here; primary takes part in the destructuring
            // but is skipped.
            val (_, secondary, selection) = states!!
            val store = context as SelectionStore
            // A non-null path for which s0 is false makes selection copy store.current(). A null
            // path, or one for which s0 is true, clears selection first and then the store.
            val path = secondary.value as String?
            if (path != null && !KotlinStringTests.s0(path)) {
                selection.value = store.current()
            } else {
                selection.value = null
                store.update(null)
            }
            return
        }
        // Kinds 2, 6 and 7 behave alike here, and any other kind throws.
        check(kind == 2 || kind == 6 || kind == 7) { "Unknown kind $kind" }
        // Only NodeEvent values that reach an EventReceiver are handled; any other value or
        // receiver is ignored without error.
        if (receiver is EventReceiver && value is NodeEvent) receiver.onEvent(value)
    }
}

// Label 15: the kiosk control panel.

fun interface KioskSettings {
    fun getAction(): KioskAction
}

fun interface PanelCallback {
    fun openPanel()
}

/** Kind 2: opens the control panel on every event. */
class PanelOpener(private val callback: PanelCallback, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any kind other than 2 throws. The event's value is not read, so every event opens the
        // panel.
        check(kind == 2) { "Unknown kind $kind" }
        callback.openPanel()
    }
}

class KioskEventChannel {
    @JvmField
    val flow = EventFlow()
}

object KioskEvents {
    @JvmField
    val channel = KioskEventChannel()
}

// Labels 6, 7, 8, 16 and 23: hand-offs to a suspending handler.

fun interface TriggerTarget {
    suspend fun onTrigger(source: TriggerSource)
}

class TriggerSource(@JvmField val value: Any?)

object Triggers {
    @JvmStatic
    fun handleTrigger(source: TriggerSource, target: TriggerTarget, continuation: kotlin.coroutines.Continuation<*>): Any? =
        callSuspend(continuation) { target.onTrigger(source) }
}

fun interface FlowRunner {
    suspend fun runIn(channel: ProducerScope<Any?>)

    /**
     * A default method on the fun interface: Java frames call run with their continuation, while
     * Kotlin code only has to implement runIn.
     */
    fun run(channel: ProducerScope<Any?>, continuation: kotlin.coroutines.Continuation<*>): Any? =
        callSuspend(continuation) { runIn(channel) }
}

class Payload(@JvmField val data: Any?)

fun interface PayloadHandler {
    suspend fun handleIn(payload: Payload)

    /**
     * Same bridge as FlowRunner.run: handle suspends through handleIn with the caller's frame as
     * continuation.
     */
    fun handle(payload: Payload, continuation: kotlin.coroutines.Continuation<*>): Any? =
        callSuspend(continuation) { handleIn(payload) }
}

fun interface Runner {
    suspend fun runWith(config: RunnerConfig)
}

class RunnerConfig(@JvmField val context: CoroutineContext)

/**
 * In awaitRunner, coroutineScope waits for every child that runWith launches, so the frame resumes
 * only when all of them finish. A failing child cancels the others, and its exception is rethrown
 * into the frame.
 */
object ScopeRunners {
    /** Runs runner in a scope of config's context and waits for it. */
    @JvmStatic
    fun awaitRunner(runner: Runner, config: RunnerConfig, continuation: kotlin.coroutines.Continuation<*>): Any? =
        callSuspend(continuation) { withContext(config.context) { coroutineScope { runner.runWith(config) } } }
}

class PermissionRequest(@JvmField val permission: String)

/** Asks for a permission and waits for the answer. */
class PermissionRequests {
    /**
     * Holds only the latest waiting request; onResult resumes whichever one is stored and clears
     * the slot.
     */
    private val pending = AtomicReference<kotlinx.coroutines.CancellableContinuation<Boolean>?>()

    fun requestPermission(context: Context, request: PermissionRequest, continuation: kotlin.coroutines.Continuation<*>): Any? =
        callSuspend(continuation) {
            // A permission that is already granted returns true at once, without suspending.
            if (context.checkSelfPermission(request.permission) == android.content.pm.PackageManager.PERMISSION_GRANTED) {
                true
            } else {
                // No cancellation handler is installed, so a cancelled waiter stays in pending
                // until onResult takes it, and a resume of a cancelled continuation is ignored.
                suspendCancellableCoroutine<Boolean> { pending.set(it) }
            }
        }

    /** The answer to the pending request. */
    fun onResult(granted: Boolean) {
        // getAndSet means each answer resumes at most one waiter; if none is pending, the answer
        // is dropped.
        pending.getAndSet(null)?.resumeWith(Result.success(granted))
    }

    companion object {
        @JvmField
        val INSTANCE = PermissionRequests()
    }
}

// Label 21: a request on a connection.

class RequestCanceller {
    /**
     * cancel(true) is called whatever the cause, and request.future must be a ResultFuture or the
     * cast throws.
     */
    fun cancelJob(request: PendingRequest, cause: Throwable?) {
        (request.future as ResultFuture).cancel(true)
    }

    companion object {
        @JvmField
        val INSTANCE = RequestCanceller()
    }
}

// Label 18: light system bars.

/** Light status and navigation bar icons (WindowInsetsControllerCompat). */
class LightBars(private val window: android.view.Window?, private val view: View?) {
    fun setLightStatusBars(light: Boolean) = setFlag(android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, light)

    fun setLightNavigationBars(light: Boolean) = setFlag(android.view.View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, light)

    @Suppress("DEPRECATION")
    private fun setFlag(flag: Int, on: Boolean) {
        // The given view is used first, then the window's decor view; with neither, the call
        // returns without doing anything.
        val decor = view ?: window?.decorView ?: return
        // Example: setting SYSTEM_UI_FLAG_LIGHT_STATUS_BAR (8192) on visibility 0 gives 8192.
        // Clearing it ANDs with the inverted flag, so other bits are left as they are.
        decor.systemUiVisibility = if (on) decor.systemUiVisibility or flag else decor.systemUiVisibility and flag.inv()
    }
}

/**
 * Builds a new LightBars from the controller's window and view on every read of impl.
 */
val SystemBarsController.impl: LightBars
    get() = LightBars(window, view)

// Label 11: taps.

/** Kind 1: calls handler with each tap's position (a packed offset). */
class TapCallback(private val handler: TapHandler, private val kind: Int) : (Long) -> Unit {
    override fun invoke(position: Long) {
        // Any kind other than 1 throws. Otherwise the packed position goes to handler unchanged.
        check(kind == 1) { "Unknown kind $kind" }
        handler.onTap(position)
    }
}

object GestureDetection {
    /**
     * detectTapGestures: runs until the gesture scope is cancelled (defaultsMask leaves double
     * tap, long press and press at their defaults). PointerScope carries no pointer events yet, so
     * no tap reaches callback until it does.
     */
    @JvmStatic
    fun addWithCallback(scope: PointerScope, onDoubleTap: Any?, callback: TapCallback, continuation: kotlin.coroutines.Continuation<*>, defaultsMask: Int): Any? =
        callSuspend(continuation) { kotlinx.coroutines.awaitCancellation() }
}
