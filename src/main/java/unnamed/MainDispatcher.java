/*
 * Runs coroutine work on the Looper behind its Handler: dispatch posts a Runnable, and both delay
 * paths use postDelayed with the requested delay capped by Math.min. Each instance owns a paired
 * immediate form that shares its handler and name, so getImmediate never allocates. Every rejected
 * post, plain or delayed, goes through cancelOnRejection, which cancels the job in the given
 * context before handing the block on. The Runnable2 and local CoroutineContext overloads only
 * cast and forward to the kotlinx versions.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlinx.coroutines.CancellableContinuation;

/**
 * The main-thread dispatcher (kotlinx-coroutines-android's HandlerContext): tasks are posted to a
 * Handler on the main Looper; delays are postDelayed. The immediate form runs a task in place when
 * the caller is already on that Looper.
 */
public final class MainDispatcher extends kotlinx.coroutines.MainCoroutineDispatcher
        implements kotlinx.coroutines.Delay, Delay, CoroutineContext2 {
    public final Handler handler;
    private final String name;
    private final boolean invokeImmediately;
    public final MainDispatcher immediate;

    public MainDispatcher(Handler handler, String name) {
        this(handler, name, false);
    }

    private MainDispatcher(Handler handler, String name, boolean invokeImmediately) {
        this.handler = handler;
        this.name = name;
        this.invokeImmediately = invokeImmediately;
        // The plain constructor builds the immediate form, and that form's own immediate points
        // back to itself, so construction stops at two objects instead of recursing.
        this.immediate = invokeImmediately ? this : new MainDispatcher(handler, name, true);
    }

    @Override
    public MainDispatcher getImmediate() {
        return immediate;
    }

    @Override
    public boolean isDispatchNeeded(kotlin.coroutines.CoroutineContext context) {
        // Only the immediate form can skip dispatch, and only when the current thread's Looper is
        // this handler's; for example, the immediate main dispatcher called on the main thread
        // returns false, and the caller runs the block inline.
        return !invokeImmediately || Looper.myLooper() != handler.getLooper();
    }

    @Override
    public void dispatch(kotlin.coroutines.CoroutineContext context, Runnable block) {
        // Handler.post returns false when its Looper is exiting, and that is the only case treated
        // as a rejection.
        if (!handler.post(block)) {
            cancelOnRejection(context, block);
        }
    }

    // The looper has quit: the job is cancelled and the task runs on the IO pool instead.
    private void cancelOnRejection(kotlin.coroutines.CoroutineContext context, Runnable block) {
        kotlinx.coroutines.JobKt.cancel(context, new java.util.concurrent.CancellationException(
                "The task was rejected, the handler underlying the dispatcher '" + this + "' was closed"));
        kotlinx.coroutines.Dispatchers.getIO().dispatch(context, block);
    }

    @Override
    public void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation<? super kotlin.Unit> continuation) {
        // Resuming undispatched with this dispatcher continues the coroutine directly on the
        // handler thread, without posting a second time.
        Runnable block = () -> continuation.resumeUndispatched(this, kotlin.Unit.INSTANCE);
        // The same block instance must reach removeCallbacks, hence the local variable; removing
        // it on cancellation stops a cancelled delay from resuming later.
        if (handler.postDelayed(block, Math.min(timeMillis, 4611686018427387903L))) {
            continuation.invokeOnCancellation(cause -> {
                handler.removeCallbacks(block);
                return kotlin.Unit.INSTANCE;
            });
        } else {
            cancelOnRejection(continuation.getContext(), block);
        }
    }

    @Override
    public kotlinx.coroutines.DisposableHandle invokeOnTimeout(long timeMillis, Runnable block, kotlin.coroutines.CoroutineContext context) {
        if (handler.postDelayed(block, Math.min(timeMillis, 4611686018427387903L))) {
            // The returned handle removes the posted block; on rejection there is nothing to
            // remove, so a non-disposable handle is returned instead.
            return () -> handler.removeCallbacks(block);
        }
        cancelOnRejection(context, block);
        return kotlinx.coroutines.NonDisposableHandle.INSTANCE;
    }

    @Override
    public Object delay(long timeMillis, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return kotlinx.coroutines.DelayKt.delay(timeMillis, continuation);
    }

    @Override
    public void scheduleResumeAfterDelay(long timeMillis, Runnable2 continuation) {
        // Precondition: the Runnable2 passed in must also be a kotlinx CancellableContinuation,
        // otherwise the cast throws ClassCastException.
        scheduleResumeAfterDelay(timeMillis, (CancellableContinuation<? super kotlin.Unit>) continuation);
    }

    @Override
    public DisposableHandle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context) {
        kotlinx.coroutines.DisposableHandle handle = invokeOnTimeout(timeMillis, block, (kotlin.coroutines.CoroutineContext) context);
        // Adapts the kotlinx handle to the local DisposableHandle through a method reference to
        // its dispose.
        return handle::dispose;
    }

    @Override
    public boolean equals(Object other) {
        // Equality uses handler identity and the immediate flag and ignores name, so a dispatcher
        // and its immediate form are never equal.
        return other instanceof MainDispatcher && ((MainDispatcher) other).handler == handler
                && ((MainDispatcher) other).invokeImmediately == invokeImmediately;
    }

    @Override
    public int hashCode() {
        // Kept consistent with equals: it is built only from the handler's identity hash and the
        // flag, and the name plays no part.
        return System.identityHashCode(handler) ^ (invokeImmediately ? 1231 : 1237);
    }

    @Override
    public String toString() {
        String base = name != null ? name : handler.toString();
        // The Main dispatcher prints as Main and its immediate form as Main.immediate; without a
        // name, the handler's own string is used.
        return invokeImmediately ? base + ".immediate" : base;
    }
}
