/*
 * Exposes pointer gesture steps to code that passes continuations explicitly. Each public entry
 * wraps a private suspend loop and starts it through start, returning either the result or
 * COROUTINE_SUSPENDED. The loops call scope.a for a pass and test the changes it returns until a
 * stop rule matches. PointerEvents adds two predicates on an event, and the press lambdas wrap
 * reset, onPress and release for a tap-and-press body.
 */
package unnamed

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// Compose's gesture steps on an AwaitPointerEventScope (fd4), in the form compiled frames call
// them: the continuation passed, the result or COROUTINE_SUSPENDED returned.

typealias DownGestures = GestureSteps
/**
 * Both aliases name the GestureSteps object itself, so calls through either one reach the same
 * code.
 */
typealias PointerReads = GestureSteps

object GestureSteps {
    /**
     * awaitFirstDown(requireUnconsumed, Main): the first change of the first event in which every
     * pointer went down. flags is the compiled default mask: bit 1 takes requireUnconsumed's
     * default (true); without it the caller gave false, so a consumed down counts too. The pass is
     * Main (bit 2).
     */
    fun awaitFirstDown(scope: fd4, continuation: Continuation<Any?>, flags: Int): Any? =
        start(continuation) { firstDown(scope, flags and 1 != 0) }

    /** awaitFirstDown() with its defaults: an unconsumed down in the Main pass. */
    fun awaitFirstPress(scope: fd4, continuation: Continuation<Any?>): Any? =
        start(continuation) { firstDown(scope, true) }

    /** awaitPointerEvent() in the Main pass. */
    fun nextEvent(scope: fd4, continuation: Continuation<Any?>): Any? =
        start(continuation) { scope.a(LifecyclePhase.Main) }

    /**
     * waitForUpOrCancellation(pass): the first change once every pointer is up; null when a change
     * is consumed (in pass or the Final pass after it) or leaves the node's bounds.
     */
    fun awaitRelease(scope: fd4?, pass: hd3, continuation: Continuation<Any?>): Any? =
        start(continuation) { upOrCancel(scope!!, pass) }

    /** waitForUpOrCancellation(pass). */
    fun waitForUpOrCancellation(scope: fd4, pass: hd3, continuation: Continuation<Any?>): Any? =
        awaitRelease(scope, pass, continuation)

    /** detectTapAndPress's NoPressGesture. */
    @JvmField
    val noPressAction: Function3Alias = NoPressGesture

    /** launchAwaitingReset: launches block once the gesture's reset job has finished. */
    fun launchAfter(scope: CoroutineScope, resetJob: Job?, block: suspend (CoroutineScope) -> Unit): Job =
        scope.launch {
            // Job.join returns once the reset job completes, whether normally or by cancellation,
            // and a null job skips the wait. If this coroutine is cancelled while waiting, join
            // throws and block never runs.
            resetJob?.join()
            // block receives the launched coroutine's own scope, so anything it starts is
            // cancelled with the returned Job.
            block(this)
        }

    private suspend fun firstDown(scope: fd4, requireUnconsumed: Boolean): md3 {
        while (true) {
            val event = scope.a(LifecyclePhase.Main)
            // With requireUnconsumed false, the b() test is dropped, so a change needs only d true
            // and h false. A single failing change sends the loop on to the next event.
            if (event.a.all { (it as md3).d && !it.h && (!requireUnconsumed || !it.b()) }) {
                return event.a[0] as md3
            }
        }
    }

    private suspend fun upOrCancel(scope: fd4, pass: hd3): md3? {
        while (true) {
            // The all-up test runs first, so a release is returned even when that same change
            // would also match the null-returning tests below.
            val event = scope.a(pass)
            if (event.a.all { IntentExtras.isDormant(it as md3) }) {
                return event.a[0] as md3
            }
            // Any change for which b() is true, or that is out of bounds for boundsSize and the
            // node's touchPadding, ends the wait with null.
            if (event.a.any { (it as md3).b() || IntentExtras.isOutOfBounds(it, scope.boundsSize(), scope.node.touchPadding) }) {
                return null
            }
            // If no change in this Final-pass read returns true from b(), the loop goes round and
            // reads again in pass.
            val consumeCheck = scope.a(LifecyclePhase.Final)
            if (consumeCheck.a.any { (it as md3).b() }) {
                return null
            }
        }
    }

    /**
     * startCoroutineUninterceptedOrReturn runs body on the calling thread until its first
     * suspension. At that point it returns COROUTINE_SUSPENDED and resumes continuation later; a
     * body that finishes at once returns its value directly.
     */
    private fun start(continuation: Continuation<Any?>, body: suspend () -> Any?): Any? =
        body.startCoroutineUninterceptedOrReturn(continuation)
}

/** PointerEvent.isPointerUp: true unless the event holds the pointer id still pressed. */
object PointerEvents {
    /** isPrecisePointer: every change comes from a mouse (PointerType 2). */
    fun check(event: gd3): Boolean = event.a.all { (it as md3).i == 2 }

    /**
     * Changes are matched on their a field. When no change has this id, the null ?.d is not true,
     * so the pointer counts as released.
     */
    fun isPointerReleased(event: gd3, id: Long): Boolean =
        (event.a.firstOrNull { (it as md3).a == id } as md3?)?.d != true
}

// detectTapAndPress's pieces as FrameCollectCoroutine (its gesture body) calls them.

typealias GestureHelpers = GestureSteps
/**
 * These aliases only rename existing types; they add no behaviour.
 */
typealias PressScope = df3
typealias AnimateContext = Function3Alias
typealias StartedJob = kotlinx.coroutines.Job
typealias BoxedOffset = Offset

/** NoPressGesture: the onPress (in its Function3 form) that does nothing; no press is launched for it. */
object NoPressGesture : Function3Alias {
    /**
     * Returns Unit at once and never uses the continuation p3, so the caller sees a finished call
     * rather than a suspension.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = Unit
}

/** The press scope's reset, run first in each gesture (kind 0). */
class PressResetLambda(private val press: df3, @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        press.reset()
    }
}

/** onPress(press, position of change), as launched on the down. */
class PressCallbackLambda(
    private val onPress: Function3Alias,
    private val press: df3,
    private val change: PointerChange,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // onPress receives the continuation as its third argument. It may therefore finish at
        // once, or return the suspension marker and resume later. Its result is discarded.
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> onPress.invoke(press, Offset(change.position), continuation) }
    }
}

/** The end of a press: kind 0 cancels it (no up), kind 1 releases it. */
class PressReleaseLambda(private val press: df3, @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any kind other than 0 releases the press.
        if (kind == 0) press.cancel() else press.release()
    }
}
