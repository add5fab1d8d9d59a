/*
 * Default methods that bridge two signature sets for delayed resumption and timeouts. The kotlinx
 * overrides convert their arguments and call the project-typed methods, and those cast back and
 * call the kotlinx ones. Continuations that are not PendingContinuation bypass the project-typed
 * method and go straight to kotlinx's DefaultExecutor, and delay defers to kotlinx's top-level
 * delay.
 */
package unnamed;

/**
 * A dispatcher that can resume after a delay: kotlinx's Delay under its Java names. Each Java
 * method answers through kotlinx's and the other way round, so an implementer overrides one set.
 */
public interface DelaySupport extends kotlinx.coroutines.Delay {
    default void scheduleResumeAfterDelay(long timeMillis, PendingContinuation continuation) {
        scheduleResumeAfterDelay(timeMillis, (kotlinx.coroutines.CancellableContinuation<? super kotlin.Unit>) continuation);
    }

    default TimeoutHandle invokeOnTimeout(long timeMillis, Runnable block, ExecutionContext context) {
        kotlinx.coroutines.DisposableHandle handle = invokeOnTimeout(timeMillis, block, (kotlin.coroutines.CoroutineContext) context);
        // Disposing the returned handle calls dispose on kotlinx's handle.
        return handle::dispose;
    }

    // A continuation of kotlinx's own goes to kotlinx's default delay thread.
    @Override
    default void scheduleResumeAfterDelay(long timeMillis, kotlinx.coroutines.CancellableContinuation<? super kotlin.Unit> continuation) {
        if (continuation instanceof PendingContinuation) {
            scheduleResumeAfterDelay(timeMillis, (PendingContinuation) continuation);
        } else {
            kotlinx.coroutines.DefaultExecutor.INSTANCE.scheduleResumeAfterDelay(timeMillis, continuation);
        }
    }

    @Override
    default kotlinx.coroutines.DisposableHandle invokeOnTimeout(long timeMillis, Runnable block, kotlin.coroutines.CoroutineContext context) {
        // Contexts.of converts kotlinx's context, and its result must be an ExecutionContext for
        // the cast to pass.
        return invokeOnTimeout(timeMillis, block, (ExecutionContext) Contexts.of(context));
    }

    @Override
    default Object delay(long timeMillis, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return kotlinx.coroutines.DelayKt.delay(timeMillis, continuation);
    }
}
