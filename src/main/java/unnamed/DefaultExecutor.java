/*
 * A Delay that forwards every call to kotlinx.coroutines.DefaultExecutor.INSTANCE. The project's
 * own continuation and context types are cast to kotlinx's types and passed to the kotlinx
 * overloads, so both sets of signatures end at the same executor.
 */
package unnamed;

/**
 * The delay used when the dispatcher has none: kotlinx's own DefaultExecutor thread, which
 * resumes delayed continuations and runs timeouts.
 */
public final class DefaultExecutor implements Delay {
    public static final DefaultExecutor INSTANCE = new DefaultExecutor();

    private DefaultExecutor() {
    }

    @Override
    public void scheduleResumeAfterDelay(long timeMillis, kotlinx.coroutines.CancellableContinuation<? super kotlin.Unit> continuation) {
        kotlinx.coroutines.DefaultExecutor.INSTANCE.scheduleResumeAfterDelay(timeMillis, continuation);
    }

    @Override
    public kotlinx.coroutines.DisposableHandle invokeOnTimeout(long timeMillis, Runnable block, kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.DefaultExecutor.INSTANCE.invokeOnTimeout(timeMillis, block, context);
    }

    @Override
    public void scheduleResumeAfterDelay(long timeMillis, Runnable2 continuation) {
        // The argument must also be a kotlinx CancellableContinuation, or the cast fails.
        scheduleResumeAfterDelay(timeMillis, (kotlinx.coroutines.CancellableContinuation<? super kotlin.Unit>) continuation);
    }

    @Override
    public DisposableHandle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context) {
        kotlinx.coroutines.DisposableHandle handle = invokeOnTimeout(timeMillis, block, (kotlin.coroutines.CoroutineContext) context);
        // The handle is wrapped as a method reference, so disposing the returned handle disposes
        // the timeout kotlinx scheduled.
        return handle::dispose;
    }
}
