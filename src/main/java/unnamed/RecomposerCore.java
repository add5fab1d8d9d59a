/*
 * Keeps the recomposer's phase in a MutableStateFlow and decides it in x(), which must run under
 * stateLock. Code that changes what waits calls x() and resumes any continuation it returns after
 * leaving the lock, as start() does. destroy() moves an Idle or PendingWork phase to ShuttingDown
 * and cancels the effect job. After that, x() drops all pending work and cancels the parked
 * runner, and that ends RecomposeLoop.
 */
package unnamed;

import java.util.ArrayDeque;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The recomposer's shared state (Recomposer): its phase, why it closed, and the frame awaiters
 * waiting for work, all guarded by stateLock. Its loop is RecomposeLoop.
 */
public final class RecomposerCore extends RecomposerBase implements LifecycleController {
    /** The lock under its long name (RecomposerBase.b). */
    public final Object stateLock = b;
    /**
     * Starts Inactive; in this class only x() and destroy() set it, always under stateLock.
     */
    public final MutableStateFlow<Object> phase = StateFlowKt.MutableStateFlow(RecomposerState.Inactive);
    /** phase under the name the effect-job completion handler uses. */
    public final MutableFlow state = new MutableFlow(phase);
    /**
     * When set, a runner that tries to start rethrows it.
     */
    public Throwable closeCause;
    /** The job running recompositions, or null when none runs. */
    public JobHandle runnerJob;
    /** The runner's continuation waiting for work, or null. */
    public PendingContinuation workContinuation;
    /**
     * First in, first out: nextAwaiter returns the oldest, so a frame resumes awaiters in the
     * order they were added.
     */
    private final ArrayDeque<PendingContinuation> awaiters = new ArrayDeque<>();
    /** Set while the window is stopped: frame awaiters then wait without counting as work. */
    private boolean frameClockPaused;
    /** The job of the recomposer's effects; its end shuts the recomposer down (SwitchedFunction 25). */
    public final JobHandle effectJob = new JobImpl(null);

    public RecomposerCore() {
        // The handler is registered at construction, so the effect job can end the recomposer from
        // its very first moment.
        effectJob.onCompletion(new SwitchedFunction(this, (byte) 25));
    }

    /** Queues a continuation that waits for the next frame of work; call under stateLock. */
    public void addAwaiter(PendingContinuation awaiter) {
        awaiters.add(awaiter);
    }

    /** Takes the next awaiter to resume, or null when none waits; call under stateLock. */
    public PendingContinuation nextAwaiter() {
        return awaiters.poll();
    }

    /** Whether frame awaiters wait because the window is stopped; call under stateLock. */
    public boolean isFrameClockPaused() {
        return frameClockPaused;
    }

    /** Whether the recomposer is shutting down or shut down. */
    public boolean isClosing() {
        // The enums compare by ordinal. For example, Inactive (2) against ShuttingDown (1) gives
        // 1, so Inactive is not closing.
        return ((RecomposerState) phase.getValue()).compareTo(RecomposerState.ShuttingDown) <= 0;
    }

    /** resumeCompositionFrameClock: frame awaiters count as work again. */
    @Override
    public void start() {
        CancellableContinuationAlias work = null;
        synchronized (stateLock) {
            // Only the change from paused to running re-derives state; that is when waiting
            // awaiters can count as frame work again. The continuation x() may return is passed
            // Unit only after the lock is released.
            if (frameClockPaused) {
                frameClockPaused = false;
                work = x();
            }
        }
        if (work != null) {
            work.f(kotlin.Unit.INSTANCE);
        }
    }

    /** pauseCompositionFrameClock: while the window is stopped, frame awaiters wait. */
    @Override
    public void stop() {
        synchronized (stateLock) {
            // x() is not called here, so the phase is not re-derived until the next x() call.
            frameClockPaused = true;
        }
    }

    /** cancel: from Idle on the state goes to ShuttingDown, and the effect job's end finishes it. */
    @Override
    public void destroy() {
        synchronized (stateLock) {
            // Only Idle (4) and PendingWork (5) reach this check with an ordinal at or above Idle.
            // Inactive and InactivePendingWork keep their phase here. The effect job is cancelled
            // after the lock is released.
            if (((RecomposerState) phase.getValue()).compareTo(RecomposerState.Idle) >= 0) {
                phase.setValue(RecomposerState.ShuttingDown);
            }
        }
        effectJob.cancel((java.util.concurrent.CancellationException) null);
    }

    @Override
    public Object runRecomposeAndApplyChanges(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // The Kotlin suspend function receives the continuation as its last parameter when it is
        // called from Java.
        return RecomposeLoop.runRecomposeAndApplyChanges(this, continuation);
    }

    @Override
    Object currentPhase() {
        return phase.getValue();
    }

    /**
     * Derives the state from what waits (deriveStateLocked): while closing nothing is pending and
     * the runner is cancelled; with no runner the work waits as Inactive(PendingWork); otherwise
     * PendingWork when invalidations or frame awaiters wait, else Idle. On PendingWork the
     * runner's continuation is taken and returned for the caller to resume outside the lock.
     */
    @Override
    public CancellableContinuationAlias x() {
        // While closing, invalidations and awaiters are dropped without being resumed, the parked
        // runner is cancelled, and the phase is left unchanged.
        if (((RecomposerState) phase.getValue()).compareTo(RecomposerState.ShuttingDown) <= 0) {
            g.clear();
            awaiters.clear();
            PendingContinuation work = workContinuation;
            workContinuation = null;
            if (work != null) {
                work.cancel(null);
            }
            return null;
        }
        // Awaiters count as work only while the clock runs. With awaiters waiting, the clock
        // paused and g empty, the result is Idle with a runner and Inactive without one.
        boolean frameWork = !awaiters.isEmpty() && !frameClockPaused;
        boolean pending = !g.isEmpty() || frameWork;
        RecomposerState next;
        if (runnerJob == null) {
            // With no runner, invalidations are discarded rather than kept. Only running-clock
            // awaiters give InactivePendingWork.
            g.clear();
            next = frameWork ? RecomposerState.InactivePendingWork : RecomposerState.Inactive;
        } else {
            next = pending ? RecomposerState.PendingWork : RecomposerState.Idle;
        }
        phase.setValue(next);
        // In every phase but PendingWork the runner's continuation stays parked for a later x().
        if (next != RecomposerState.PendingWork) {
            return null;
        }
        PendingContinuation work = workContinuation;
        workContinuation = null;
        // The slot is emptied first, so a second x() cannot hand out the same continuation again.
        // The method reference makes a call on the returned value invoke resumeWith on it.
        return work == null ? null : work::resumeWith;
    }
}
