/*
 * Connects a hover node's pointer-input callbacks and hover interactions to an interaction source.
 * A PowerStateListener receives pointer events and the node's lifecycle callbacks, and gd3.state
 * reads an event's type as a byte. Hover enter and exit are sent to the source in one of two ways:
 * collect suspends until emit finishes, and cancel tries without suspending. StateChannelHandle
 * keeps the enter it closes, so each exit names its own enter. startCollect and stopCollect wrap
 * the job's suspending calls so that a caller holding only a raw continuation can start them.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// The pointer-input node interface and the hover interactions under the names StateUpdateJob
// (Compose's HoverableNode) gives them.

/**
 * Compose's PointerInputModifierNode as the hover node overrides it: onPowerStateChanged is
 * onPointerEvent (event, pass, bounds), getTimeout the touch bounds expansion (packed), isEnabled
 * whether it intercepts children's out-of-bounds events; the others are the node's cancel and
 * change callbacks.
 */
interface PowerStateListener {
    fun onPowerStateChanged(state: ListenerBatch, batch: LifecyclePhase, next: Long)
    fun isEnabled(): Boolean
    fun onStop()
    fun onPause()
    fun onReset()
    fun getTimeout(): Long
    fun onDestroy()
}

/** TouchBoundsExpansion.None: no expansion on any side. */
object DefaultTimeout {
    @JvmField
    val value: Long = 0L
}

/** The event's PointerEventType as a byte (4 Enter, 5 Exit). */
val gd3.state: Byte get() = type.toByte()

/** HoverInteraction.Enter. */
typealias StateChannel = HoverInteractionEnter

/** HoverInteraction.Exit: the end of the hover that enter began. */
class StateChannelHandle(@JvmField val enter: HoverInteractionEnter) : Interaction

/** interactionSource.emit(interaction) on the node's source (a MutableInteractionSource). */
suspend fun Interpolator.collect(interaction: Interaction) {
    // The suspend result is passed straight through, so the caller suspends only when emit does.
    // An Interpolator that is not a MutableInteractionSource fails the cast.
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> (this as MutableInteractionSource).emit(interaction, continuation) }
}

/** interactionSource.tryEmit(interaction). */
fun Interpolator.cancel(interaction: Interaction) {
    (this as MutableInteractionSource).tryEmit(interaction)
}

/** startCollect and stopCollect with the continuation passed last, as compiled frames call them. */
fun StateUpdateJob.startCollect(continuation: Continuation<Any?>): Any? {
    val body: suspend () -> Any? = { startCollect() }
    return body.startCoroutineUninterceptedOrReturn(continuation)
}

fun StateUpdateJob.stopCollect(continuation: Continuation<Any?>): Any? {
    val body: suspend () -> Any? = { stopCollect() }
    return body.startCoroutineUninterceptedOrReturn(continuation)
}
