/*
 * awaitDrag is the core the other entry points share. It waits for a fresh press, asks canDrag,
 * and waits for movement past the touch slop unless started immediately, then reports start,
 * moves, end or cancel through callbacks. DragGestures.detect calls it with the platform slop and
 * no axis. trackGesture feeds a velocity tracker and records progress in GestureState, whose
 * pending and offset the press watcher and the start and stop handlers also write. GestureHandling
 * runs ActionTask2's two kinds side by side.
 */
package unnamed

import kotlin.Unit
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Compose's drag gesture detection (awaitEachGesture, detectDragGestures) over the suspending
// pointer input (gd4 with its AwaitPointerEventScope fd4), under the names GestureInputCoroutine.kt
// (a drag node's pointer handler) and ActionTask2.kt (a text drag observer's detectors) use.

/** The pointer-input scope a handler runs in (PointerInputScope). */
typealias PointerInputHandle = qd3
/**
 * A second alias of the same type, interchangeable with PointerInputHandle.
 */
typealias InputScope = qd3

/** The drag node a pointer handler feeds (DragGestureNode). */
typealias DragGestureOwner = SwipeableBase

/** The view configuration a drag reads its touch slop from. */
typealias GestureSettings = ViewConfigRef

/** canDrag: whether a press may start a drag (a Boolean result). */
typealias GestureFilter = CallbackConsumer

/** The axis the node's drags are locked to (null: either). */
val SwipeableBase.pointerState: CoroutineScopeHolder? get() = orientationLock

/** A channel's trySend under the name the drag node's handler uses. */
fun RemoteForegroundUtils.offer(element: Any?): Any? = send(element)

/** DragCancelled: a drag that ends without a fling ends as a stop with zero velocity. */
val GestureCancelled = DragStopped(0L)

/** A drag callback: the pointer change and a packed value (the drag delta, or the fling velocity). */
fun interface GestureCallback {
    fun onGesture(change: EventPayload, value: Long)
}

object GestureInput {
    /** awaitEachGesture: runs gesture once per gesture until the caller's scope ends. */
    suspend fun forEachGesture(scope: qd3, gesture: suspend fd4.() -> Unit) {
        // On the JVM a suspend lambda is a two-argument function taking the receiver and the
        // continuation, and h forwards both to it.
        @Suppress("UNCHECKED_CAST")
        val body = gesture as (Any?, Any?) -> Any?
        IntentExtras.sendAndAwait(scope, object : Function2Alias<Any?, Any?> {
            override fun h(p0: Any?, p1: Any?): Any? = body(p0, p1)
        })
    }
}

object GestureLoops {
    /** awaitEachGesture with the gesture as a suspend lambda object (GestureLoopTask). */
    suspend fun run(scope: qd3, gesture: GestureLoopTask) {
        IntentExtras.sendAndAwait(scope, gesture)
    }
}

object GestureHandling {
    /**
     * detectDownAndDragGesturesWithObserver: the press watcher (ActionTask2 kind 1) and the drag
     * detector (kind 2) run side by side, each started at once.
     */
    suspend fun handle(scope: qd3, state: GestureState) {
        // coroutineScope returns only after both children finish, and a failure in one cancels the
        // other.
        coroutineScope {
            // UNDISPATCHED runs each child up to its first suspension right away, so both are
            // running before handle suspends.
            launch(start = CoroutineStart.UNDISPATCHED) { ActionTask2(scope, state, 1).invoke(this) }
            launch(start = CoroutineStart.UNDISPATCHED) { ActionTask2(scope, state, 2).invoke(this) }
        }
    }
}

object DragGestures {
    /**
     * detectDragGestures with a one-argument onDrag (the drag amount, a packed Offset), and the
     * platform's default touch slop (the scope has no view configuration of its own).
     */
    @Suppress("DEPRECATION")
    suspend fun detect(scope: qd3, onDragStart: (Any?) -> Any?, onDragEnd: () -> Any?, onDragCancel: () -> Any?, onDrag: (Any?) -> Any?) {
        // getTouchSlop is the deprecated density-independent value and returns an Int, hence the
        // suppression and the conversion.
        val slop = android.view.ViewConfiguration.getTouchSlop().toFloat()
        GestureInput.forEachGesture(scope) {
            awaitDrag(slop, null, false, { true },
                onStart = { change, delta ->
                    onDragStart(change.position)
                    onDrag(delta)
                },
                onDrag = { _, delta -> onDrag(delta) },
                onEnd = { onDragEnd() },
                onCancel = { onDragCancel() })
        }
    }
}

/**
 * One gesture of a drag node: the press resets the velocity tracker, every move feeds it, and
 * each move of a started drag goes to onStart (which hands it on to the node's channel) with its
 * delta. state.enabled starts the drag at the press (no touch slop); state.pending holds the
 * change that started the running drag, state.offset how far the pointer went before it started.
 * A lift ends the drag with onStop and the fling velocity; a move another handler took cancels it.
 */
suspend fun fd4.trackGesture(
    onStop: GestureCallback, tracker: PointerVelocityTracker, axis: CoroutineScopeHolder?, settings: GestureSettings,
    filter: GestureFilter, onStart: GestureCallback, state: GestureState
) {
    // Passing state.enabled as immediate starts the drag at the press with a zero delta, and the
    // 0f slop is replaced by slopFor. The canDrag lambda runs on each fresh press, so it also
    // resets the tracker and the state.
    awaitDrag(0f, axis, state.enabled, { down ->
        tracker.resetTracking()
        state.offset.floatValue = 0f
        state.pending.set(null)
        // filter returns Any?, so only an exact true accepts the press; null or any other value
        // rejects it.
        filter.invoke(down) == true
    }, slopFor = { change -> GestureSupport.touchSlopFor(settings, change.type) },
        onStart = { change, delta ->
            state.pending.set(change)
            tracker.addPosition(change.uptimeMillis, change.position)
            onStart.onGesture(change, delta)
        },
        onDrag = { change, delta ->
            tracker.addPosition(change.uptimeMillis, change.position)
            onStart.onGesture(change, delta)
        },
        onEnd = { change ->
            state.pending.set(null)
            onStop.onGesture(change, tracker.calculateVelocity(OffsetPacking.pack(Float.MAX_VALUE, Float.MAX_VALUE)))
        },
        onCancel = {
            (state.pending.getAndSet(null) as? EventPayload)?.let { onStop.onGesture(it, 0L) }
        },
        onSlop = { distance -> state.offset.floatValue = distance })
}

/**
 * One drag of detectDragGestures: waits for a press that canDrag accepts, then (unless immediate)
 * for the pointer to move past the touch slop, along axis when one is given; the move that passes
 * it starts the drag with the amount past the slop, later moves are drag deltas (each consumed).
 * Ends when the pointer lifts (onEnd) or when another handler consumed a move of the drag (onCancel).
 */
private suspend fun fd4.awaitDrag(
    slop: Float, axis: CoroutineScopeHolder?, immediate: Boolean, canDrag: (EventPayload) -> Boolean,
    slopFor: (EventPayload) -> Float = { slop },
    onStart: (EventPayload, Long) -> Unit, onDrag: (EventPayload, Long) -> Unit,
    onEnd: (EventPayload) -> Unit, onCancel: () -> Unit, onSlop: (Float) -> Unit = {}
) {
    var down: EventPayload?
    do {
        // A press counts only if it is pressed now, was not pressed before and is not consumed. So
        // a pointer already held or claimed elsewhere can't start a drag.
        down = a(LifecyclePhase.Main).entries.firstOrNull { it.pressed && !it.previousPressed && !it.isConsumed() }
    } while (down == null)
    // A rejected press ends this gesture without any callback.
    if (!canDrag(down)) {
        return
    }
    // The slop is chosen per press, which lets trackGesture use the pointer type's slop.
    val touchSlop = slopFor(down)
    var dragging = immediate
    if (dragging) {
        onStart(down, 0L)
    }
    // Movement summed since the press, used only until the slop is passed.
    var totalX = 0f
    var totalY = 0f
    while (true) {
        // Events without the pressed pointer are skipped while waiting for it.
        val change = a(LifecyclePhase.Main).entries.firstOrNull { it.id == down.id } ?: continue
        // If the slop was never passed, a lift or a consumed move ends the gesture with no
        // callback.
        if (!change.pressed) {
            if (dragging) {
                onEnd(change)
            }
            return
        }
        if (change.isConsumed()) {
            if (dragging) {
                onCancel()
            }
            return
        }
        val delta = CallbackResult.subtract(change.position, change.previousPosition)
        if (dragging) {
            change.consume()
            onDrag(change, delta)
            continue
        }
        totalX += CallbackResult.x(delta)
        totalY += CallbackResult.y(delta)
        // How far the pointer is from the press: along axis (signed), else the straight distance.
        val moved = when (axis) {
            CoroutineScopeHolder.Horizontal -> totalX
            CoroutineScopeHolder.Vertical -> totalY
            null -> Math.hypot(totalX.toDouble(), totalY.toDouble()).toFloat()
        }
        onSlop(moved)
        // abs lets a signed axis distance pass in either direction, and a distance of exactly
        // touchSlop is enough.
        if (Math.abs(moved) >= touchSlop) {
            dragging = true
            change.consume()
            // The first drag delta is the way past the slop (the touch slop detector's post-slop offset).
            val overSlop = when (axis) {
                // Example, touchSlop 8 on the horizontal axis: totals (10, 3) start the drag with
                // (2, 3), keeping the cross-axis total whole.
                CoroutineScopeHolder.Horizontal -> OffsetPacking.pack(moved - Math.signum(moved) * touchSlop, totalY)
                CoroutineScopeHolder.Vertical -> OffsetPacking.pack(totalX, moved - Math.signum(moved) * touchSlop)
                null -> {
                    // Scales both totals by the share of the distance past the slop. Totals (6, 8)
                    // give moved 10, and with slop 8 past is 0.2, giving (1.2, 1.6). The 0 branch
                    // avoids dividing by a zero distance.
                    val past = if (moved > 0f) 1f - touchSlop / moved else 0f
                    OffsetPacking.pack(totalX * past, totalY * past)
                }
            }
            // Only the part past the slop starts the drag, and later moves take the dragging
            // branch.
            onStart(change, overSlop)
        }
    }
}

// ActionTask2's text drag observer over GestureState: pending is the press in progress (a change),
// offset the horizontal distance of the running drag; nothing happens while the state is disabled.

/**
 * The press watcher's gesture (detectPreDragGesturesWithObserver's awaitEachGesture block): the
 * gesture's first press is pending until its pointer lifts.
 */
class GestureLoopTask(private val state: GestureState, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : Function2Alias<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun h(p0: Any?, p1: Any?): Any? {
        val body: suspend () -> Unit = { watch(p0 as fd4) }
        return body.startCoroutineUninterceptedOrReturn(p1 as kotlin.coroutines.Continuation<Unit>)
    }

    private suspend fun watch(scope: fd4) {
        var down: EventPayload?
        do {
            // Unlike awaitDrag, a consumed press still counts here, so this watcher also sees
            // presses a drag has claimed.
            down = scope.a(LifecyclePhase.Main).entries.firstOrNull { it.pressed && !it.previousPressed }
        } while (down == null)
        if (state.enabled) {
            state.pending.set(down)
        }
        // Waits until an Initial-phase event no longer shows this pointer pressed, whether it
        // lifted or left the event.
        while (scope.a(LifecyclePhase.Initial).entries.any { it.id == down.id && it.pressed }) {
            // the press lasts while its pointer is down
        }
        // compareAndSet clears pending only if it still holds this press, so a change stored
        // meanwhile by trackGesture's onStart survives.
        state.pending.compareAndSet(down, null)
    }
}

/** Kind 0: onDragStart: a drag begins at the given position, from a distance of 0. */
class StartHandler(private val state: GestureState, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(position: Any?): Any? {
        // Any kind but 0 throws IllegalStateException when called, and the position is never read.
        check(kind == 0) { "Unknown kind $kind" }
        if (state.enabled) {
            state.offset.floatValue = 0f
        }
        return Unit
    }
}

/** Kind 0: onDragEnd (the distance stays); kind 1: onDragCancel (the drag is undone). */
class DragStopHandler(private val state: GestureState, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        // Kind 0 and any other kind do nothing; only kind 1 on an enabled state resets offset.
        if (kind == 1 && state.enabled) {
            state.offset.floatValue = 0f
        }
        return Unit
    }
}
