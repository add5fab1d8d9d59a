package unnamed;

import java.util.ArrayDeque;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The recomposer's shared state (Recomposer): its phase, why it closed, and the frame awaiters
 * waiting for work, all guarded by stateLock.
 */
public final class RecomposerCore extends bj3 {
    /** The lock under its long name (bj3.b). */
    public final Object stateLock = b;
    public final MutableStateFlow<Object> phase = StateFlowKt.MutableStateFlow(RecomposerState.Inactive);
    /** phase under the name the effect-job completion handler uses. */
    public final MutableFlow state = new MutableFlow(phase);
    public Throwable closeCause;
    /** The job running recompositions, or null when none runs. */
    public JobHandle runnerJob;
    /** The runner's continuation waiting for work, or null. */
    public PendingContinuation workContinuation;
    private final ArrayDeque<PendingContinuation> awaiters = new ArrayDeque<>();

    /** Queues a continuation that waits for the next frame of work; call under stateLock. */
    public void addAwaiter(PendingContinuation awaiter) {
        awaiters.add(awaiter);
    }

    /** Takes the next awaiter to resume, or null when none waits; call under stateLock. */
    public PendingContinuation nextAwaiter() {
        return awaiters.poll();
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
    public m20 x() {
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
        boolean pending = !g.isEmpty() || !awaiters.isEmpty();
        RecomposerState next;
        if (runnerJob == null) {
            g.clear();
            next = awaiters.isEmpty() ? RecomposerState.Inactive : RecomposerState.InactivePendingWork;
        } else {
            next = pending ? RecomposerState.PendingWork : RecomposerState.Idle;
        }
        phase.setValue(next);
        if (next != RecomposerState.PendingWork) {
            return null;
        }
        PendingContinuation work = workContinuation;
        workContinuation = null;
        return work == null ? null : work::resumeWith;
    }
}
