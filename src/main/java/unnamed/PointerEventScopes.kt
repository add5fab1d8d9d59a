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

/** PointerEventPass. */
typealias hd3 = PointerPass

/** A pointer event (PointerEvent): a is its changes, one md3 per pointer. */
class gd3(@JvmField val a: List<Any?>)

/** PointerInputScope: what a pointer-input block runs in. */
interface qd3

/**
 * The suspending pointer-input node: x is the event being dispatched (no changes before the
 * first); B0 runs a block in an AwaitPointerEventScope (awaitPointerEventScope).
 */
class gd4 : qd3 {
    @JvmField
    var x: gd3 = gd3(emptyList())

    private val handlers = ArrayList<fd4>()

    /** Runs block (a ta1, or a suspend lambda with the scope as receiver) with a new handler. */
    @Suppress("UNCHECKED_CAST")
    suspend fun B0(block: Any?): Any? {
        val handler = fd4(this)
        synchronized(handlers) { handlers.add(handler) }
        try {
            return if (block is ta1) block.run(handler) else (block as suspend fd4.() -> Any?).invoke(handler)
        } finally {
            synchronized(handlers) { handlers.remove(handler) }
        }
    }

    /** Makes event current and resumes every handler waiting for pass. */
    fun dispatch(event: gd3, pass: hd3) {
        x = event
        val waiting = synchronized(handlers) { ArrayList(handlers) }
        for (handler in waiting) {
            handler.offer(event, pass)
        }
    }
}

/** AwaitPointerEventScope of one handler: j is its node; a suspends until the next event of a pass. */
class fd4(@JvmField val j: gd4) {
    private var waiting: CancellableContinuation<gd3>? = null
    private var waitingPass: hd3 = PointerPass.Main

    /** awaitPointerEvent(pass). */
    suspend fun a(pass: hd3): gd3 = suspendCancellableCoroutine { continuation ->
        waitingPass = pass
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
        if (timeMillis <= 0L) {
            timeOut(timeMillis)
        }
        return coroutineScope {
            val timer = launch {
                delay(timeMillis)
                timeOut(timeMillis)
            }
            try {
                if (block == null) null else (block as suspend fd4.() -> Any?).invoke(this@fd4)
            } finally {
                timer.cancel()
            }
        }
    }

    private fun timeOut(timeMillis: Long) {
        val continuation = waiting
        if (continuation != null) {
            waiting = null
            continuation.resumeWithException(id3(timeMillis))
        }
    }

    internal fun offer(event: gd3, pass: hd3) {
        val continuation = waiting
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
class ta1(private val context: CoroutineContext, private val gesture: id1<Any?, Any?>, completion: Continuation<*>?, arity: Int) {
    suspend fun run(scope: fd4): Any? {
        while (context.isActive) {
            try {
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> gesture.h(scope, continuation) }
                IntentExtras.resumeUntilSettled(scope, PointerPass.Final)
            } catch (e: kotlinx.coroutines.CancellationException) {
                if (!context.isActive) {
                    throw e
                }
                IntentExtras.resumeUntilSettled(scope, PointerPass.Final)
            }
        }
        return Unit
    }
}
