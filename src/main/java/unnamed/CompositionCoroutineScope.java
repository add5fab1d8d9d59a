/*
 * Builds, on first getCoroutineContext, a context made of the parent plus a fresh Job, and cancels
 * that Job when the composition forgets or abandons the scope. Both methods synchronize on the
 * instance, so left and context change together. If the scope left before first use, the job is
 * created already cancelled, and coroutines started in it are cancelled at once.
 */
package unnamed;

import java.util.concurrent.CancellationException;

/**
 * The scope rememberCoroutineScope returns: the composition's effect context with a job of its
 * own, made on first use and cancelled when the scope leaves the composition.
 */
public final class CompositionCoroutineScope implements TaskScope, RememberObserver, ActionScope {
    private final kotlin.coroutines.CoroutineContext parent;
    private CoroutineContext2 context;
    private boolean left;

    CompositionCoroutineScope(kotlin.coroutines.CoroutineContext parent) {
        this.parent = parent;
    }

    @Override
    public synchronized CoroutineContext2 getCoroutineContext() {
        if (context == null) {
            kotlinx.coroutines.Job job = kotlinx.coroutines.JobKt.Job(null);
            if (left) {
                job.cancel(new CancellationException("rememberCoroutineScope left the composition"));
            }
            context = Contexts.plus(Contexts.of(parent), job);
        }
        return context;
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public synchronized void onForgotten() {
        left = true;
        if (context != null) {
            // Finds the Job added at creation. If no context was made yet, there is nothing to
            // cancel here, and left covers later creation.
            kotlinx.coroutines.Job job = context.get(kotlinx.coroutines.Job.Key);
            if (job != null) {
                job.cancel(new CancellationException("rememberCoroutineScope left the composition"));
            }
        }
    }

    @Override
    public void onAbandoned() {
        // Abandonment is handled exactly like being forgotten.
        onForgotten();
    }
}
