/*
 * Emits press interactions for a text field's press gesture while keeping the press that is still
 * held in a MutableState. windowedToggle runs when a press starts and applyToggle when it ends;
 * both emit through emitTo into the same interaction source, and between the two calls the state
 * holds the press so its end can name it. Calls must pair up: each press a start, then at most one
 * end.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// What ToggleStateCollector, the onPress handler of the text field's press gesture filter
// (TextFieldPressGestureFilter), asks: its interaction source, its offset and handler type, and the
// two steps it launches, which emit the press and its end and keep the press in state until then.

/** The interaction source the handler emits into (MutableInteractionSource). */
typealias FeedbackController = MutableInteractionSource

/** An Offset (packed floats: x high, y low). */
typealias Position = Long

/** detectTapAndPress's onPress: suspend PressGestureScope.(Offset) -> Unit. */
interface SuspendArgFunction {
    /**
     * The handler receives the press offset as a packed Long with PressScope as its receiver.
     */
    suspend fun PressScope.invoke(offset: Position)
}

/**
 * A press began: a press still held (its end never sent) is cancelled first, then a press at offset
 * is emitted and held in state.
 */
suspend fun windowedToggle(state: MutableState<*>, offset: Position, source: FeedbackController) {
    // The state is read and written as an untyped holder; anything other than an Interaction or
    // null in it fails the cast below.
    @Suppress("UNCHECKED_CAST")
    val pressed = state as MutableState<Any?>
    (pressed.value as Interaction?)?.let { old ->
        emitTo(source, PressCancel(old))
        // Forgotten only after its cancel is emitted, so listeners counting presses, such as
        // PressOrHoverCollector of kind 5, see every press matched by one end before a new press
        // arrives.
        pressed.value = null
    }
    // The offset is kept as a packed Long in pressPosition.
    val press = PressInteractionPress(offset)
    emitTo(source, press)
    // Stored after emit returns, so the held press is always one listeners have already received.
    pressed.value = press
}

/** The press ended: the held press is released (released true) or cancelled, and forgotten. */
suspend fun applyToggle(state: MutableState<*>, released: Boolean, source: FeedbackController) {
    // When nothing is held, for example after a second end call, nothing is emitted.
    @Suppress("UNCHECKED_CAST")
    val pressed = state as MutableState<Any?>
    (pressed.value as Interaction?)?.let { old ->
        emitTo(source, if (released) PressRelease(old) else PressCancel(old))
        // Cleared so a repeated end call cannot release or cancel the same press twice.
        pressed.value = null
    }
}

/**
 * Bridges the Java-style emit, which takes an explicit continuation, into a suspend call.
 */
private suspend fun emitTo(source: FeedbackController, interaction: Any) {
    // emit gets this coroutine's continuation directly; if it suspends, its marker is returned and
    // the caller resumes when emit completes.
    suspendCoroutineUninterceptedOrReturn<Any?> { source.emit(interaction, it) }
}
