/*
 * gestures loops forever, handing each fresh press to drag, which follows that pointer until it
 * lifts or drops out of the event. The first change of position calls observer.onStart with the
 * press position. Every move then reports its delta from the last seen position and is consumed.
 * onStop runs once, on a normal end or on cancellation, and only if the drag started.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlin.coroutines.cancellation.CancellationException

/**
 * The pointer-input block of a selection handle (pointerInput(observer) {
 * detectDownAndDragGesturesWithObserver(observer) }): a pointer that goes down and moves drags the
 * handle, observer hearing the start and each move's delta, until that pointer is up or gone.
 * Touch slop is the renderer's (none in the stand-in): the first move starts the drag.
 */
class DragGestureHandler(@JvmField val observer: SelectionItem, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    PointerInputEventHandler {
    override fun invoke(scope: PointerScope, continuation: Continuation): Any? =
        (scope as PointerScopeImpl).awaitPointerEvents(gestures, continuation)

    private val gestures: suspend fd4.() -> Any? = {
        while (true) {
            val down = a(LifecyclePhase.Main).entries.firstOrNull { it.pressed && !it.previousPressed }
            if (down != null) {
                drag(down)
            }
        }
    }

    private suspend fun fd4.drag(down: EventPayload) {
        var last = down.position
        var started = false
        try {
            while (true) {
                val change = a(LifecyclePhase.Main).entries.firstOrNull { it.id == down.id }
                if (change == null || !change.pressed) {
                    break
                }
                if (change.position != last) {
                    if (!started) {
                        started = true
                        observer.onStart(down.position)
                    }
                    observer.onDrag(CallbackResult.subtract(change.position, last))
                    change.consume()
                    last = change.position
                }
            }
        } catch (e: CancellationException) {
            if (started) observer.onStop()
            // The cancellation is rethrown after onStop, so the coroutine still ends as cancelled.
            throw e
        }
        if (started) observer.onStop()
    }
}
