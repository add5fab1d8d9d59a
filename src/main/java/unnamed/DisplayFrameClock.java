/*
 * Turns one Choreographer frame into a suspending call. v wraps the caller in a cancellable
 * continuation, posts a frame callback to the main thread's Choreographer, and returns the result
 * or COROUTINE_SUSPENDED. The callback runs onFrame and resumes the caller with its value or its
 * failure. Cancelling the wait removes the callback, again on the main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * The frame clock of a coroutine (monotonicFrameClock) over the main thread's Choreographer: v
 * waits for the next display frame, calls onFrame with its time and resumes with the result
 * (withFrameNanos).
 */
public final class DisplayFrameClock {
    public static final DisplayFrameClock INSTANCE = new DisplayFrameClock();

    private DisplayFrameClock() {
    }

    public Object v(kotlin.jvm.functions.Function1<? super Long, ?> onFrame, kotlin.coroutines.Continuation<Object> continuation) {
        CancellableContinuationImpl<Object> waiting = new CancellableContinuationImpl<>(
                kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation), 1);
        // Has to run before the continuation is exposed, so that cancelling the caller's job
        // cancels this wait.
        waiting.initCancellability();
        Choreographer.FrameCallback callback = frameTimeNanos -> {
            Object result;
            // A throwing onFrame would otherwise escape into Choreographer's frame dispatch and
            // never resume the caller; here the caller resumes with the exception.
            try {
                result = onFrame.invoke(frameTimeNanos);
            } catch (Throwable failure) {
                result = kotlin.ResultKt.createFailure(failure);
            }
            waiting.resumeWith(result);
        };
        onMainThread(() -> Choreographer.getInstance().postFrameCallback(callback));
        waiting.invokeOnCancellation(cause -> {
            onMainThread(() -> Choreographer.getInstance().removeFrameCallback(callback));
            return kotlin.Unit.INSTANCE;
        });
        // Normally COROUTINE_SUSPENDED, since the frame callback only runs on a later frame.
        return waiting.getResult();
    }

    // The main thread's Choreographer is the one the display's frames reach.
    private static void onMainThread(Runnable step) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            step.run();
        } else {
            new Handler(Looper.getMainLooper()).post(step);
        }
    }
}
