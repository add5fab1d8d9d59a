/*
 * Runs the recomposer's main loop as a suspending function, with awaitWork and recomposeFrame as
 * the two steps of each round. Start-up and shutdown both change runnerJob under stateLock, and
 * each ends by calling x() so that the phase reflects whether a runner exists. Between rounds the
 * loop stays parked in awaitWork until a call to x() finds work and hands the continuation out.
 */
@file:JvmName("RecomposeLoop")

package unnamed

import kotlin.Unit
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Recomposer.runRecomposeAndApplyChanges for RecomposerCore: the calling job becomes the runner and
 * state writes are recorded through the apply observer (ComposableLambda2 kind 17). Until the
 * recomposer shuts down, each round waits for work, then on the next frame of the context's clock
 * resumes the frame awaiters and recomposes every known composition with invalid scopes. The tree's
 * compositions invalidate their own scopes on a write, so the recorded writes only mark that work
 * is there.
 */
suspend fun runRecomposeAndApplyChanges(recomposer: RecomposerCore) {
    val context = coroutineContext
    // A missing clock fails before any recomposer state is touched, so a failed start leaves the
    // recomposer as it was.
    val clock = context[MonotonicFrameClock]
        ?: throw IllegalStateException("A MonotonicFrameClock is not available in this CoroutineContext")
    val job = context[Job] as JobHandle
    synchronized(recomposer.stateLock) {
        // A recorded close cause is rethrown as it is, ahead of the generic shut-down check. A
        // second runner fails while a first is registered.
        recomposer.closeCause?.let { throw it }
        check(!recomposer.isClosing()) { "Recomposer shut down" }
        check(recomposer.runnerJob == null) { "Recomposer already running" }
        recomposer.runnerJob = job
        // With a runner now set, x() moves the phase from Inactive to Idle, or to PendingWork if
        // frame awaiters wait while the clock runs.
        recomposer.x()
    }
    val observer = SnapshotApplyObservers.t(ComposableLambda2(recomposer, 17.toByte()))
    try {
        // Closing ends the loop in two ways. Either this condition fails after a frame, or x()
        // cancels the parked continuation, so awaitWork throws CancellationException and control
        // goes straight to finally.
        while (!recomposer.isClosing()) {
            awaitWork(recomposer)
            clock.withFrameNanos { recomposeFrame(recomposer) }
        }
    } finally {
        observer.b()
        // The runner slot is released only if this job still holds it. x() then derives Inactive
        // or InactivePendingWork, or, while closing, drops the pending work and leaves the phase
        // unchanged.
        synchronized(recomposer.stateLock) {
            if (recomposer.runnerJob === job) {
                recomposer.runnerJob = null
            }
            recomposer.x()
        }
    }
}

/** Parks the runner as the work continuation; x() hands it back at once when work is pending. */
private suspend fun awaitWork(recomposer: RecomposerCore) {
    // The continuation is stored before x() runs, so work that is already pending returns it at
    // once and the round starts without waiting for a new write. If the recomposer is closing, x()
    // cancels it here instead. work?.f is called only after the lock is released.
    suspendCancellableCoroutine<Any?> { continuation ->
        val work = synchronized(recomposer.stateLock) {
            recomposer.workContinuation = WorkContinuation(continuation)
            recomposer.x()
        }
        work?.f(Unit)
    }
}

private fun recomposeFrame(recomposer: RecomposerCore) {
    val awaiting = ArrayList<PendingContinuation>()
    val compositions = synchronized(recomposer.stateLock) {
        // While the composition frame clock is paused, frame awaiters wait for a frame after it resumes.
        while (!recomposer.isFrameClockPaused) {
            // Awaiters are taken in the order they were added until the queue is empty. They are
            // resumed only after the lock is released.
            awaiting.add(recomposer.nextAwaiter() ?: break)
        }
        // Invalidations are cleared before recomposing. Writes made during the frame land in g
        // again, so the final x() reports PendingWork.
        recomposer.g.clear()
        // A copy is taken under the lock, so the known list can change while the compositions
        // recompose.
        ArrayList(recomposer.known)
    }
    for (awaiter in awaiting) {
        awaiter.resumeWith(Result.success<Any?>(Unit))
    }
    for (composition in compositions) {
        // Only entries that are Compositions with pending changes are recomposed; all other
        // entries are skipped.
        if (composition is Composition && composition.hasPendingChanges()) {
            composition.recompose()
        }
    }
    // Re-derives the phase after the frame: PendingWork if new invalidations or running-clock
    // awaiters arrived in the meantime, else Idle.
    synchronized(recomposer.stateLock) {
        recomposer.x()
    }
}

/** The runner's parked continuation under the tree's PendingContinuation name. */
private class WorkContinuation(delegate: CancellableContinuation<Any?>) :
    PendingContinuation, CancellableContinuation<Any?> by delegate
