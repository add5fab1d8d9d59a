/*
 * Holds the pieces that ViewLoadCoroutine's variants run. zf serves one d52 at a time: it records
 * the request as current, restarts input and shows the keyboard, then undoes that on cancellation.
 * SessionWatchCoroutine, once cancelled, hides the keyboard if ze holds no request. A text field's
 * session follows a distinct-until-changed flow of a state read, where true starts it and anything
 * else ends it. Other pieces delete, read or name files, pick a storage path, run a recomposer
 * loop body and detect taps, where a shared df3 carries each press's outcome from the gesture to
 * the launched onPress.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.provider.OpenableColumns
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.MutableState
import java.io.File
import kotlin.Unit
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

// The names ViewLoadCoroutine's variants use: platform text input (0), a storage screen (1 and
// the last), drags (2), a text field's input session and cursor (3, 4), file actions (5, 6, 8),
// the recomposer's loop (7) and tap gestures (9, 10).

// Variant 0: platform text input.

/** Platform text input's session state (short name): c the request being served, null between requests. */
class ze {
    /**
     * SessionWatchCoroutine reads this once it is cancelled; null then means no request is being
     * served, so the keyboard is hidden.
     */
    @JvmField
    var c: d52? = null
}

/** A view's input method manager (ViewLoadCoroutine names it is1, a short name another class has). */
class InputMethodHandle(private val view: View) {
    /**
     * Looked up on every access and never kept; when the service is absent, each call below does
     * nothing through the safe call.
     */
    private val manager: InputMethodManager?
        get() = view.context.getSystemService(InputMethodManager::class.java)

    fun restart() {
        manager?.restartInput(view)
    }

    fun show() {
        manager?.showSoftInput(view, 0)
    }

    fun hide() {
        manager?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

/** What builds the input connection an IME is given (short name). */
fun interface w42 {
    fun a(info: EditorInfo): InputConnection?
}

/** A request's input connection source (short name): a(info) builds the connection. */
class we(private val factory: w42) {
    fun a(info: EditorInfo): InputConnection? = factory.a(info)
}

/** A text input request (short name): the view, its connection source and the input method manager. */
class d52(@JvmField val view: View, @JvmField val connection: we, @JvmField val inputMethod: InputMethodHandle) {
    fun createInputConnection(info: EditorInfo): InputConnection? = connection.a(info)

    /**
     * Restarting first makes the input method ask the view for a new connection before the
     * keyboard is asked to show.
     */
    fun start() {
        inputMethod.restart()
        inputMethod.show()
    }

    fun stop() {
        inputMethod.restart()
    }
}

/** The host of platform text input (short name): f its view; a(request) serves request until cancelled. */
class zf(@JvmField val f: View) {
    /** The request being served, which the view's onCreateInputConnection asks. */
    @JvmField
    var current: d52? = null

    /**
     * Suspends until cancelled and never returns normally; the finally block undoes the start. The
     * identity check matters when requests overlap: if A is served, then B sets current, then A is
     * cancelled, current stays B and A only restarts input.
     */
    suspend fun a(request: d52): Nothing {
        current = request
        request.start()
        try {
            awaitCancellation()
        } finally {
            if (current === request) {
                current = null
            }
            request.stop()
        }
    }
}

/** Text input flags (short name): a turns on the session watcher. */
object mb4 {
    @JvmField
    var a = false
}

/** Kind 0: the session watcher; when the session ends with no request left, the keyboard is hidden. */
class SessionWatchCoroutine(private val session: ze, private val inputMethod: InputMethodHandle, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any kind but 0 fails with IllegalStateException before waiting; the other kind-checked
        // classes below fail the same way with their own numbers.
        check(kind == 0) { "Unknown kind $kind" }
        try {
            awaitCancellation()
        } finally {
            if (session.c == null) {
                inputMethod.hide()
            }
        }
    }
}

// Variant 1 and the last: a storage screen.

/** A storage screen's chosen entry: current() the selection, update(value) replaces it. */
class SelectionStore {
    /**
     * Volatile, so an update on one thread is seen by the next current() on another; with no
     * locking, the last update wins.
     */
    @Volatile
    private var value: Any? = null

    fun current(): Any? = value

    fun update(value: Any?) {
        this.value = value
    }
}

/** Where the app's own storage root is. */
fun interface StorageRootProvider {
    fun rootPath(context: Context): File
}

object StorageDefaults {
    /** The app's files folder. */
    @JvmField
    val provider = StorageRootProvider { context -> context.filesDir }
}

object StorageInfo {
    /**
     * The path a storage screen shows: the primary root when it exists, or (removable) the first
     * removable volume's folder for the app; null when there is none.
     */
    fun describe(context: Context, root: File, removable: Boolean): String? {
        if (!removable) {
            return if (root.exists()) root.absolutePath else null
        }
        for (dir in context.getExternalFilesDirs(null)) {
            if (dir == null) {
                continue
            }
            val isRemovable = try {
                // A path on no known storage device makes this throw IllegalArgumentException;
                // that folder then counts as not removable and the scan goes on.
                Environment.isExternalStorageRemovable(dir)
            } catch (e: IllegalArgumentException) {
                false
            }
            // The first removable entry wins. With the primary folder first and an SD card folder
            // second, the SD card's path is returned; no removable entry gives null.
            if (isRemovable) {
                return dir.absolutePath
            }
        }
        return null
    }
}

// Variant 3: a text field's input session follows whether it can be edited.

/** Kind 10: snapshotFlow's block, reading the state. */
class StateValueReader(private val state: MutableState<Any?>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.value
}

/** snapshotFlow (short name): what reader returns, again after each write to a state it read. */
fun fm3(reader: () -> Any?): Flow<Any?> = flow { SnapshotFlowProducer(reader, null).produce(this) }

/** distinctUntilChanged over a flow (short name): a(collector) collects it. */
class zq3(private val upstream: Flow<Any?>) {
    /**
     * Consecutive equal values are dropped: true, true, false, false reaches the collector as true
     * then false, so each change starts or ends the session once.
     */
    suspend fun a(collector: FlowCollector<Any?>) = upstream.distinctUntilChanged().collect(collector)
}

/**
 * Kind 1: true starts the field's input session with the manager's value (DispatchTask kind 5),
 * false ends it.
 */
class LayoutStateCollector(
    private val host: LegacyTextFieldState,
    private val service: kj4,
    private val manager: TextFieldSelectionManager,
    private val imeOptions: ImeOptionsAlias,
    private val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        check(kind == 1) { "Unknown kind $kind" }
        // Only the Boolean true starts a session; false, null or any other value ends it.
        if (value == true) {
            DispatchTask(host, service, manager.j() as TextFieldValue, imeOptions, 5.toByte()).invoke(null)
        } else {
            xb2.v(host)
        }
    }
}

// Variants 5, 6 and 8: file actions on the IO dispatcher.

/** Kind 7: deletes the file (a folder with its content); a selection state holding it is cleared. */
class FileActionCoroutine(private val file: File, private val selected: MutableState<Any?>, private val kind: Int) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        check(kind == 7) { "Unknown kind $kind" }
        val deleted = file.deleteRecursively()
        // Cleared only after a full delete and only when the state holds an equal File (same
        // path), so a failed delete leaves the selection as it was.
        if (deleted && selected.value == file) {
            selected.value = null
        }
        return deleted
    }
}

/** Kind 4: the file's text when it is editable text (WebBridgeTask 4), or null. */
class FileReadCoroutine(private val file: File, private val kind: Int) : suspend (CoroutineScope) -> Any? {
    /**
     * Checks no kind: the kind goes on as WebBridgeTask's byte, so 4 here is kind 4 there.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = WebBridgeTask(file, null, kind.toByte()).invokeSuspend(Unit)
}

/** Kind 2: the display name of uri, or name when the provider gives none. */
class UriQueryCoroutine(private val name: String, private val context: Context, private val uri: Uri, private val kind: Int) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        check(kind == 2) { "Unknown kind $kind" }
        return try {
            // Only the display-name column is asked for, and use closes the cursor. A null cursor,
            // a missing column (index -1), an empty result or a null cell all fall back to name,
            // as does a SecurityException.
            context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
                val column = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                if (column >= 0 && cursor.moveToFirst()) cursor.getString(column) else null
            } ?: name
        } catch (e: SecurityException) {
            name
        }
    }
}

object Toasts {
    /** A short toast, posted to the main looper. */
    fun show(context: Context, text: String) {
        ToastHelper.show(context, text, Handler(context.mainLooper))
    }
}

object StateAccess {
    fun setFlag(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }
}

// Variant 7: the recomposer's loop.

/** Where a recomposer's loop takes its parent frame clock from (short name). */
fun interface aj3 {
    fun a(context: CoroutineContext): Any?
}

/** A recomposer loop's body (short name): runs in scope with the parent frame clock. */
fun interface ve2 {
    suspend fun a(scope: CoroutineScope, clock: Any?)
}

/** Kind 15: runs the loop's body in the loop's scope. */
class RunnerScopeCoroutine(private val clockSource: aj3, private val block: ve2, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        check(kind == 15) { "Unknown kind $kind" }
        // The clock is looked up once, from this scope's context, before the body starts, and the
        // body then runs in that same scope.
        block.a(scope, clockSource.a(scope.coroutineContext))
    }
}

// Variants 9 and 10: tap gestures.

/** A long press (short name): a(position) with the packed position. */
fun interface ca0 {
    fun a(position: Long)
}

/** A double tap (short name); variant 10 takes none. */
fun interface ba0 {
    fun a(position: Long)
}

/** PressGestureScope (short name): tells an onPress handler how the press ended. Its pointer scope is
 * private, so an onPress handler's own scope (ToggleStateCollector's) stays the one its body names. */
class df3(private val scope: qd3) {
    /**
     * A deferred completes only once, so the first of release or cancel wins: release then cancel
     * still gives true. reset swaps in a fresh one.
     */
    private var ended = CompletableDeferred<Boolean>()

    /**
     * Must come before the next onPress is launched, since tryAwaitRelease reads the deferred when
     * it is called; sf4 resets right before startPress.
     */
    fun reset() {
        ended = CompletableDeferred()
    }

    fun release() {
        ended.complete(true)
    }

    fun cancel() {
        ended.complete(false)
    }

    /** true when the press ended with a release, false when it was cancelled. */
    suspend fun tryAwaitRelease(): Boolean = ended.await()

    suspend fun awaitRelease() {
        if (!tryAwaitRelease()) {
            throw CancellationException("The press gesture was canceled.")
        }
    }
}

/** awaitEachGesture (short name). */
object i21 {
    /** Runs gesture on the node again and again while the caller is active, each after every pointer is up. */
    suspend fun t(scope: qd3, gesture: suspend (fd4) -> Any?) {
        // The caller's context is captured so the loop ends on the caller's cancellation, which is
        // checked before each gesture.
        val context = coroutineContext
        val loop: suspend fd4.() -> Any? = {
            while (context.isActive) {
                try {
                    gesture(this)
                    IntentExtras.resumeUntilSettled(this, PointerPass.Final)
                } catch (e: CancellationException) {
                    if (!context.isActive) {
                        throw e
                    }
                    IntentExtras.resumeUntilSettled(this, PointerPass.Final)
                }
            }
            Unit
        }
        (scope as gd4).B0(loop)
    }
}

/** The first change of an event whose pointer went down. */
private suspend fun awaitDown(handler: fd4): md3 {
    while (true) {
        // Reads events on the Main pass one at a time; an event with no change passing the test is
        // skipped, so this suspends until one does.
        val event = handler.a(PointerPass.Main)
        val down = event.a.firstOrNull { change -> (change as md3).d && !change.h } as md3?
        if (down != null) {
            return down
        }
    }
}

/** Waits until the pointer of down is up: its last change, or null when the gesture was cancelled. */
private suspend fun awaitUp(handler: fd4, down: md3): md3? {
    while (true) {
        val event = handler.a(PointerPass.Main)
        // An event with no change sharing down's a gives null at once, which callers read as a
        // cancelled gesture. A matching change with d false ends the wait, and one with d still
        // true loops on.
        val change = event.a.firstOrNull { (it as md3).a == down.a } as md3? ?: return null
        if (!change.d) {
            return change
        }
    }
}

/** Runs onPress (a suspend (PressGestureScope, Offset) in its Function3 form) in scope. */
private fun startPress(scope: CoroutineScope, onPress: Function3Alias, press: df3, position: Long) {
    // Launched, so the gesture goes on without waiting for onPress; a suspending onPress later
    // resumes the launched coroutine through the continuation it is handed.
    scope.launch {
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> onPress.invoke(press, position, continuation) }
    }
}

/**
 * A tap (detectTapAndPress's gesture): FrameCollectCoroutine run on the handler:
 * onPress on down, onTap with the up's Offset; a cancelled gesture cancels the press.
 */
class rf4(private val scope: CoroutineScope, private val onPress: Function3Alias, private val onTap: UnaryFunction, private val press: df3) :
    suspend (fd4) -> Any? {
    override suspend fun invoke(handler: fd4): Any? =
        suspendCoroutineUninterceptedOrReturn { continuation ->
            FrameCollectCoroutine(scope, onPress, { offset: Any? -> onTap.i(offset) }, press, null).invoke(handler, continuation)
        }
}

/**
 * A tap with a long press: onPress on down; a pointer still down after the long-press timeout
 * gives onLongPress, else its release gives onTap. onDoubleTap is not taken (null).
 */
class sf4(
    private val scope: CoroutineScope,
    private val onPress: Function3Alias,
    private val onLongPress: ca0,
    private val onDoubleTap: ba0?,
    private val onTap: UnaryFunction,
    private val press: df3
) : suspend (fd4) -> Any? {
    override suspend fun invoke(handler: fd4): Any? {
        val down = awaitDown(handler)
        press.reset()
        startPress(scope, onPress, press, down.c)
        // Null here means only the 500 ms timeout, because awaitUp's null for a cancelled gesture
        // is mapped to down. So down means cancelled and any other change means a release.
        val up = withTimeoutOrNull(LONG_PRESS_TIMEOUT_MILLIS) { awaitUp(handler, down) ?: down }
        when {
            // Held past the timeout: onLongPress runs at the down position, then the press is
            // released, then the rest of the gesture is consumed until the pointer is up, so no
            // onTap follows. A 700 ms press gives only onLongPress.
            up == null -> {
                onLongPress.a(down.c)
                press.release()
                awaitUp(handler, down)
            }
            up === down -> press.cancel()
            else -> {
                // Lifted before the timeout, say at 120 ms: the press is released first, then
                // onTap gets the up change's c.
                press.release()
                onTap.i(up.c)
            }
        }
        return Unit
    }

    private companion object {
        const val LONG_PRESS_TIMEOUT_MILLIS = 500L
    }
}
