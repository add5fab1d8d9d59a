package unnamed;

import java.util.ArrayDeque;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The recomposer's shared state (Recomposer): its phase, why it closed, and the frame awaiters
 * waiting for work, all guarded by stateLock.
 */
public final class RecomposerCore {
    public final Object stateLock = new Object();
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
}
