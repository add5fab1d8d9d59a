/*
 * Settles one handoff between a withContext caller and its block through a three-state atomic
 * flag. The caller calls trySuspend, and the block's completion reaches tryResume through
 * afterCompletion or afterResume. Whichever moves the flag out of UNDECIDED first wins. If the
 * block wins, the caller reads the result itself; if the caller wins, afterResume resumes it on
 * its own dispatcher.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * withContext's coroutine when the new context has another dispatcher. The caller and the block
 * race once: if the block finishes before the caller suspends (trySuspend fails), the caller takes
 * the result directly; otherwise the result is dispatched back to the caller's continuation.
 */
public final class DispatchedCoroutine extends ScopeCoroutine {
    private static final int UNDECIDED = 0;
    private static final int SUSPENDED = 1;
    private static final int RESUMED = 2;

    private final AtomicInteger decision = new AtomicInteger(UNDECIDED);

    public DispatchedCoroutine(kotlin.coroutines.Continuation<?> continuation, CoroutineContext2 context) {
        super(continuation, context);
    }

    // True when the caller suspends; false when the block has already completed.
    public boolean trySuspend() {
        // The loop repeats only when the CAS loses to a concurrent tryResume; the next read then
        // sees RESUMED and returns false.
        while (true) {
            int current = decision.get();
            if (current == UNDECIDED) {
                if (decision.compareAndSet(UNDECIDED, SUSPENDED)) {
                    return true;
                }
            } else if (current == RESUMED) {
                return false;
            } else {
                // SUSPENDED here means trySuspend ran twice, and it may run only once.
                throw new IllegalStateException("Already suspended");
            }
        }
    }

    private boolean tryResume() {
        while (true) {
            int current = decision.get();
            if (current == UNDECIDED) {
                if (decision.compareAndSet(UNDECIDED, RESUMED)) {
                    return true;
                }
            } else if (current == SUSPENDED) {
                // The caller is already suspended, so the result must reach it by dispatch.
                return false;
            } else {
                throw new IllegalStateException("Already resumed");
            }
        }
    }

    @Override
    protected void afterCompletion(Object state) {
        // Completion and resumption share one path, so the race is decided the same way for both.
        afterResume(state);
    }

    @Override
    protected void afterResume(Object state) {
        // Example: the block finishes first, the flag goes from 0 to 2, and nothing is dispatched;
        // trySuspend later sees 2 and returns false.
        if (tryResume()) {
            return;
        }
        // intercepted makes the caller continue on its own dispatcher, and recoverResult turns a
        // failed completion state into a failure result.
        kotlinx.coroutines.internal.DispatchedContinuationKt.resumeCancellableWith(
                kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(uCont),
                kotlinx.coroutines.CompletionStateKt.recoverResult(state, uCont));
    }
}
