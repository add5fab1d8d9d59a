/*
 * Ties cancellation of the context's Job to a LifecycleHolder. The constructor cancels at once for
 * a destroyed lifecycle, and register either subscribes this as an observer or cancels. Each later
 * state change compares the state with DESTROYED; at or below it, the observer is removed and the
 * Job cancelled.
 */
package unnamed;

/**
 * A lifecycle's coroutine scope (AndroidX lifecycleScope): a supervisor job on the main-thread
 * dispatcher (immediate), cancelled when the lifecycle reaches DESTROYED.
 */
public final class CoroutineScopeHolder2 implements TaskScope, Node {
    public final LifecycleHolder lifecycle;
    private final CoroutineContext2 context;

    public CoroutineScopeHolder2(LifecycleHolder lifecycle, CoroutineContext2 context) {
        this.lifecycle = lifecycle;
        this.context = context;
        if (lifecycle.state == Bound.DESTROYED) {
            // A null cause cancels with the default CancellationException; a context without a Job
            // is left untouched.
            kotlinx.coroutines.JobKt.cancel(context, null);
        }
    }

    @Override
    public CoroutineContext2 getCoroutineContext() {
        return context;
    }

    // Starts observing the lifecycle, or cancels at once when it is already destroyed.
    public void register() {
        if (lifecycle.state.compareTo(Bound.INITIALIZED) >= 0) {
            lifecycle.addObserver(this);
        } else {
            kotlinx.coroutines.JobKt.cancel(context, null);
        }
    }

    @Override
    public void onStateChanged(Disposable2 source, Update event) {
        if (lifecycle.state.compareTo(Bound.DESTROYED) <= 0) {
            lifecycle.removeObserver(this);
            kotlinx.coroutines.JobKt.cancel(context, null);
        }
    }
}
