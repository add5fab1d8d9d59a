/*
 * Extension properties, functions and aliases that give short names to members of other types,
 * plus a shared connection manager. The emit and clipboard helpers take the caller's continuation
 * and return either a value or the suspension marker, so a hand-written state machine can call
 * them and resume later.
 */
package unnamed

import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.Clipboard
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

// More names ActionCoroutine.kt uses under their short forms (see also ActionCoroutineSupport.kt).

/** A captured object cell (Kotlin's Ref.ObjectRef). */
typealias wj3 = ObjectRef

/** A captured int cell (Kotlin's Ref.IntRef). */
typealias zq2 = IntRef

/** The running frame's coroutine context (SuspendLambdaBase's own context field is another type). */
val SuspendLambdaAlias.g: CoroutineContext
    get() = (this as Continuation<*>).context

/** Job.cancel() under its short name. */
fun Job.e() {
    // No cause is passed, so the job is cancelled with a default cancellation exception.
    cancel(null)
}

/** An interaction source's interactions. */
val MutableInteractionSource.a: Flow<Any?>
    get() = interactions

/** A text field value's packed selection. */
val FieldValue.b: Long
    get() = selection

/** emit(value) with the caller's frame (may return COROUTINE_SUSPENDED). */
fun <T> MutableSharedFlow<T>.l(value: T, continuation: Continuation<Any?>): Any? {
    // emit is a suspend call, so it is wrapped in a lambda and started on the given continuation;
    // with the buffer full it suspends and COROUTINE_SUSPENDED comes back.
    val body: suspend () -> Any? = {
        emit(value)
        Unit
    }
    return body.startCoroutineUninterceptedOrReturn(continuation)
}

/** Block 4's frame callback (kind 16): it only waits for the frame and ignores its time. */
class bt1(private val kind: Int) : (Long) -> Any? {
    /**
     * Returns Unit for any frame time, so the caller only resumes on the frame.
     */
    override fun invoke(frameTimeNanos: Long): Any? = Unit
}

/** setClipEntry(entry) with the caller's frame; the platform clipboard answers at once. */
fun Clipboard.a(entry: Any?, continuation: Continuation<Any?>): Any? {
    // entry must be a ClipEntry or null, or the cast throws ClassCastException; the call never
    // suspends.
    setClipEntry(entry as ClipEntry?)
    return Unit
}

/** A scroller that also reports into a channel, which block 5 reads as f. */
interface ChannelScroller : ScrollScopeScroller {
    val channel: SendChannelAlias
}

/**
 * The cast holds only for scrollers that implement ChannelScroller; any other scroller throws
 * ClassCastException.
 */
val ScrollScopeScroller.f: Any?
    get() = (this as ChannelScroller).channel

/**
 * The app's connection manager as ActionCoroutine blocks 6 and 8 use it: the connection now in
 * use, the events sent about it, and a forced disconnect when a disconnect event goes
 * unacknowledged. Its log is the MQTT log.
 */
object ConnectionManager {
    /**
     * No replay and 16 buffered events; when 16 are waiting unread, emit suspends until a
     * collector takes one.
     */
    @JvmField
    val events: MutableSharedFlow<ConnectionEvent> = MutableSharedFlow(0, 16, BufferOverflow.SUSPEND)

    /**
     * Volatile, so a thread reading without the lock still sees the latest connection.
     */
    @Volatile
    @JvmField
    var currentConnection: Connection? = null

    @JvmStatic
    fun log(title: String, message: String, level: Int) {
        MqttManager.log(title, message, level)
    }

    /** Drops connection: it stops being the current one and counts as disconnected. */
    fun disconnect(connection: Connection) {
        synchronized(this) {
            // The slot is cleared only if it still holds this connection, so disconnecting an
            // older connection leaves a newer one in place.
            if (currentConnection === connection) {
                currentConnection = null
            }
        }
        // The state is set to disconnected even when connection was not the current one.
        connection.state = ConnectionState.DISCONNECTED
    }
}
