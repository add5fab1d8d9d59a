/*
 * Suspends pointer handlers until events arrive. gd4 keeps the current event and a locked list of
 * fd4 handlers, B0 registers a handler for as long as a block runs, and dispatch resumes each
 * handler waiting for the matching pass. Each fd4 holds at most one waiting continuation: offer
 * resumes it with the event, or a timeout fails it with id3. ta1 repeats a gesture while its
 * context stays active, and the EventPayload extensions expose the payload fields under
 * single-letter names.
 */
package unnamed

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine

// Compose's suspending pointer input under the short names IntentExtras.kt gives it: a node (gd4)
// that hands each dispatched event (gd3) to the handlers (fd4) awaiting the event's pass.

/** PointerEventTimeoutCancellationException: "Timed out waiting for N ms". */
typealias id3 = TimeoutCancellationException

/** PointerEventPass: LifecyclePhase (Initial, Main, Final). */
typealias hd3 = LifecyclePhase
/**
 * A third name for LifecyclePhase, so PointerPass, hd3 and EventPass are one type.
 */
typealias PointerPass = LifecyclePhase

/**
 * One pointer's change (PointerInputChange) under IntentExtras' short names: the tree's
 * EventPayload, which the pointer producer makes; a id, b() consumed, c position, d pressed,
 * e pressure, f previous uptime, g previous position, h previously pressed, i pointer type.
 */
typealias md3 = EventPayload

val EventPayload.a: Long get() = id
fun EventPayload.b(): Boolean = isConsumed()
val EventPayload.c: Long get() = position
val EventPayload.d: Boolean get() = pressed
val EventPayload.e: Float get() = pressure
/**
 * f, g and h describe the previous sample; gd3.type compares d with h to tell press from release.
 */
val EventPayload.f: Long get() = previousUptimeMillis
val EventPayload.g: Long get() = previousPosition
val EventPayload.h: Boolean get() = previousPressed
val EventPayload.i: Int get() = type

/** A pointer event (PointerEvent): a is its changes, one md3 per pointer. */
class gd3(@JvmField val a: List<Any?>) {
    /**
     * The same list as a, not a copy.
     */
    val changes: List<Any?> get() = a

    /**
     * PointerEventType as the changes give it: 1 Press when a pointer went down, 2 Release when one
     * went up, else 3 Move; 0 Unknown without changes.
     */
    val type: Int
        get() = when {
            // An event with no changes is type 0, as is the empty event gd4 starts with.
            a.isEmpty() -> 0
            // d and not h means the pointer went down in this event. Press is checked first, so an
            // event where one pointer went down and another went up reports 1.
            a.any { (it as md3).d && !it.h } -> 1
            // A pointer held down across both samples has d and h true, so it falls through to 3.
            a.any { !(it as md3).d && it.h } -> 2
            else -> 3
        }
}

/** The names ItemSelector and LocationUpdater give the pointer event and the awaiting scope. */
typealias ListenerBatch = gd3
typealias EventScope = fd4
typealias PointerEventData = gd3
typealias EventPass = LifecyclePhase

/** awaitPointerEvent() in the Main pass (NodeSetter in ListenerDispatchContinuation.kt); entries are the event's changes, dispatch() consumes one. */
object AwaitPointerEvents {
    /**
     * Always waits for the Main pass; Initial and Final dispatches do not resume it.
     */
    suspend fun awaitBatch(scope: EventScope): gd3 = scope.a(LifecyclePhase.Main)
}
/**
 * Every change is cast, so an element that is not an EventPayload throws ClassCastException.
 */
val gd3.entries: List<EventPayload> get() = a.map { it as EventPayload }
/**
 * Same effect as consume: handlers after this one see isConsumed true.
 */
fun EventPayload.dispatch() = consume()

/** PointerInputScope: what a pointer-input block runs in. */
interface qd3

/**
 * The suspending pointer-input node: x is the event being dispatched (no changes before the
 * first); B0 runs a block in an AwaitPointerEventScope (awaitPointerEventScope).
 */
class gd4 : qd3, PointerScopeImpl {
    /**
     * Starts as an empty event of type 0, so reads before the first dispatch find no changes.
     */
    @JvmField
    var x: gd3 = gd3(emptyList())

    /** The node's size (IntSize: width high, height low), as its layout gives it. */
    @JvmField
    var size: Long = 0L

    /**
     * extendedTouchPadding (Size: float bits of width high, height low): half of what the size
     * lacks of minimumTouchTarget (Size, set from the view configuration) on each axis.
     */
    @JvmField
    var minimumTouchTarget: Long = 0L

    /**
     * Example: a target of 48 by 48 and a size of 40 by 30 give 4 horizontally and 9 vertically. A
     * size larger than the target gives 0, never a negative value.
     */
    val touchPadding: Long
        get() {
            // The target holds float bits while the size holds plain ints, so the two are decoded
            // differently before subtracting.
            val width = Float.fromBits((minimumTouchTarget shr 32).toInt()) - (size shr 32).toInt()
            val height = Float.fromBits(minimumTouchTarget.toInt()) - size.toInt()
            val horizontal = Math.max(0f, width) / 2f
            val vertical = Math.max(0f, height) / 2f
            // The mask keeps the vertical bits in the low half so they cannot overwrite the
            // horizontal half.
            return (horizontal.toRawBits().toLong() shl 32) or (vertical.toRawBits().toLong() and 0xffffffffL)
        }

    /**
     * Every read and write locks this list, since blocks register and leave while dispatch copies
     * it.
     */
    private val handlers = ArrayList<fd4>()

    /** Runs block (a ta1, or a suspend lambda with the scope as receiver) with a new handler. */
    @Suppress("UNCHECKED_CAST")
    suspend fun B0(block: Any?): Any? {
        // Each block gets its own handler, so two blocks running at once wait separately.
        val handler = fd4(this)
        synchronized(handlers) { handlers.add(handler) }
        try {
            // ta1 and ListenerDispatchContinuation use their run method; anything else must be a
            // suspend lambda on fd4, or the cast throws.
            return when (block) {
                is ta1 -> block.run(handler)
                is ListenerDispatchContinuation -> block.run(handler)
                else -> (block as suspend fd4.() -> Any?).invoke(handler)
            }
        } finally {
            // Removed in finally, so a block that fails or is cancelled stops receiving events.
            synchronized(handlers) { handlers.remove(handler) }
        }
    }

    /** B0(block) with the continuation passed last, as Java handlers call it. */
    @Suppress("UNCHECKED_CAST")
    override fun awaitPointerEvents(block: Any?, continuation: unnamed.Continuation): Any? {
        val body: suspend () -> Any? = { B0(block) }
        // Returns B0's result when the block finishes without suspending; otherwise it returns
        // COROUTINE_SUSPENDED and resumes continuation later.
        return body.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Any?>)
    }

    /** Makes event current and resumes every handler waiting for pass. */
    fun dispatch(event: gd3, pass: hd3) {
        // Set before any handler resumes, so a handler that reads x sees this event.
        x = event
        // Iterates a snapshot, so handlers that register or leave while being resumed do not
        // disturb the loop; one added meanwhile misses this event.
        val waiting = synchronized(handlers) { ArrayList(handlers) }
        for (handler in waiting) {
            handler.offer(event, pass)
        }
    }
}

/** AwaitPointerEventScope of one handler: j is its node; a suspends until the next event of a pass. */
class fd4(@JvmField val j: gd4) {
    /**
     * One waiting continuation at a time; offer and timeOut clear it before resuming, so each
     * continuation is resumed once.
     */
    private var waiting: CancellableContinuation<gd3>? = null
    /**
     * Set by every a() call; Main is only the starting value.
     */
    private var waitingPass: hd3 = LifecyclePhase.Main

    val node: gd4 get() = j

    /** The node's size (IntSize). */
    fun boundsSize(): Long = j.size

    /** a(pass) with the continuation passed last: the event, or COROUTINE_SUSPENDED until it comes. */
    fun awaitEvent(pass: hd3, continuation: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = { a(pass) }
        // Returns the event at once only if a() does not suspend; otherwise COROUTINE_SUSPENDED,
        // with continuation resumed later.
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }

    /** awaitPointerEvent(pass). */
    suspend fun a(pass: hd3): gd3 = suspendCancellableCoroutine { continuation ->
        waitingPass = pass
        // Nothing checks x here: a() always waits for the next dispatch of its pass, even when an
        // event is already current.
        waiting = continuation
    }

    /**
     * withTimeout(timeMillis, block) with the continuation passed last, as compiled frames call it:
     * runs block (a suspend lambda on this scope; null runs nothing and gives null) while a timer
     * runs; when timeMillis has passed, an awaiting a() fails with id3. A time of 0 or less fails a
     * waiting a() at once, as Compose's AwaitPointerEventScope.withTimeout does.
     */
    fun h(timeMillis: Long, block: Any?, continuation: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = { timed(timeMillis, block) }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun timed(timeMillis: Long, block: Any?): Any? {
        // With 0 or less, only an a() already waiting fails here; block still runs, and the timer
        // below fires at once because delay returns immediately.
        if (timeMillis <= 0L) {
            timeOut(timeMillis)
        }
        return coroutineScope {
            // Launched inside coroutineScope, which would wait for this child unless the finally
            // below cancels it.
            val timer = launch {
                delay(timeMillis)
                timeOut(timeMillis)
            }
            try {
                // block runs with this fd4 as receiver, so its a() calls set waiting, which the
                // timer can then fail.
                if (block == null) null else (block as suspend fd4.() -> Any?).invoke(this@fd4)
            } finally {
                // Without this cancel, coroutineScope would wait out the full time after block
                // returns and then fail a later, unrelated a().
                timer.cancel()
            }
        }
    }

    private fun timeOut(timeMillis: Long) {
        val continuation = waiting
        if (continuation != null) {
            // Cleared before resuming, so offer cannot resume the same continuation again.
            waiting = null
            continuation.resumeWithException(id3(timeMillis))
        }
    }

    internal fun offer(event: gd3, pass: hd3) {
        val continuation = waiting
        // A handler waiting for another pass keeps waiting: one waiting for Final is not resumed
        // by a Main dispatch.
        if (continuation != null && pass == waitingPass) {
            waiting = null
            continuation.resume(event)
        }
    }
}

/**
 * awaitEachGesture's loop: while context is active, runs gesture (a suspend lambda taking the
 * scope, in its Function2 form) and then waits until every pointer is up. A gesture cancelled
 * while the context is still active only ends that gesture.
 */
@Suppress("UNUSED_PARAMETER")
class ta1(private val context: CoroutineContext, private val gesture: Function2Alias<Any?, Any?>, completion: Continuation<*>?, arity: Int) {
    suspend fun run(scope: fd4): Any? {
        // Checked before each gesture, so an inactive context ends the loop once the current
        // gesture finishes.
        while (context.isActive) {
            try {
                // Calls the gesture's two-argument form with the scope and this continuation; it
                // either returns a result or suspends.
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> gesture.h(scope, continuation) }
                IntentExtras.resumeUntilSettled(scope, LifecyclePhase.Final)
            } catch (e: kotlinx.coroutines.CancellationException) {
                // Rethrowing only when the context is inactive is what lets cancelling the context
                // end the loop instead of starting another gesture.
                if (!context.isActive) {
                    throw e
                }
                IntentExtras.resumeUntilSettled(scope, LifecyclePhase.Final)
            }
        }
        // Reached only when the context stops being active without a cancellation escaping.
        return Unit
    }
}
