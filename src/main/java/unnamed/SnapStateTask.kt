/*
 * Runs the value-setting step of a snap and waits for the composition to catch up with a target
 * state. SnapStateTask is a suspend function object whose invoke only calls setValueStep with the
 * owner, value and sink it captured, and its completion argument is dropped. awaitComposition
 * locks the owner's mutex and compares the target with currentState. It then either unlocks and
 * returns at once, or parks a continuation in pendingContinuation and unlocks.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine

/** SeekableTransitionState.snapTo's step run under its mutator: setValueStep. */
class SnapStateTask(
    private val owner: Coroutine,
    private val value: Any,
    private val sink: StateTransition,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> kotlin.Unit {
    override suspend fun invoke(): kotlin.Unit = setValueStep(owner, value, sink)
}

/**
 * Waits until the composition has seen targetState (waitForCompositionAfterTargetStateChange):
 * currentState is the target the composition last saw; FilterListWorker resumes pendingContinuation.
 */
suspend fun Coroutine.awaitComposition() {
    val expected = targetState.value
    suspendCoroutineUninterceptedOrReturn<Any?> { mutex.lock(it) }
    // The composition already saw the expected target, so there is nothing to wait for, but the
    // lock must still be released.
    if (expected == currentState) {
        mutex.unlock(null)
        return
    }
    // pendingContinuation is set before the unlock, so it is in place by the time the lock is free
    // again.
    val state = suspendCancellableCoroutine<Any?> { continuation ->
        pendingContinuation = object : ContinuationRef {
            override val context get() = continuation.context
            override fun resumeWith(result: Result<Any?>) = continuation.resumeWith(result)
        }
        mutex.unlock(null)
    }
    // A different state on resume means the target moved on, and lastFrameTimeNanos is reset to
    // Long.MIN_VALUE before the cancellation is thrown.
    if (state != expected) {
        lastFrameTimeNanos = Long.MIN_VALUE
        throw CancellationException("snapTo() was canceled because state was changed to $state instead of $expected")
    }
}
