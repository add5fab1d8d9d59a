/*
 * Drives a shared progress value by clock time, not by touch input. On its first run it records
 * the start time. It then loops, setting progress to elapsed over the hold length and suspending
 * for one frame between steps. When the hold elapses, or the coroutine is cancelled or fails, it
 * sets progress back to 0. Because progress is static, every indicator reads the same value, and
 * overlapping runs would write to it in turn.
 */
package unnamed;

import kotlinx.coroutines.DelayKt;

/**
 * The Back progress for a press that comes without a touch position (a key or button, where the
 * system sends no progress of its own): moves progress from 0 to 1 over
 * BackButtonService.HOLD_MILLIS, one step per frame, and back to 0 when it ends or is cancelled.
 */
public final class ProgressCoroutine extends SuspendLambdaBase implements Function2 {
    /**
     * Roughly one frame at 60 Hz; the loop waits this long between updates.
     */
    static final long FRAME_MILLIS = 16L;

    /** Where the current Back press stands, 0 (none) to 1; what a progress indicator reads. */
    public static final SnapshotState progress = new SnapshotState(0.0f);

    /**
     * Kept in a field so that the start time survives each suspension and resumption of this
     * frame.
     */
    private long startedAt;
    /**
     * 0 means first entry; 1 means resumed after a delay, which must not reset the start time.
     */
    private int label;

    public ProgressCoroutine(int arity, ContinuationRef completion) {
        super(arity, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Wraps the Kotlin continuation, makes a fresh frame and runs it at once with Unit as the
        // resume value.
        Continuation frame = create(ForeignContinuation.of((kotlin.coroutines.Continuation<?>) completion), scope);
        return ((ProgressCoroutine) frame).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object scope) {
        return new ProgressCoroutine(2, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        try {
            Results.throwOnFailure(result);
            // Only the first entry records the clock; a resumption keeps the original start so
            // that elapsed keeps growing.
            if (label == 0) {
                startedAt = android.os.SystemClock.uptimeMillis();
            }
            long elapsed;
            while ((elapsed = android.os.SystemClock.uptimeMillis() - startedAt) < BackButtonService.HOLD_MILLIS) {
                // Example: with a 500 ms hold, 250 ms elapsed gives 0.5. The loop exits before
                // elapsed reaches the hold, so the value written here stays below 1.
                progress.setValue((float) elapsed / BackButtonService.HOLD_MILLIS);
                label = 1;
                // If delay suspends, this frame returns and is resumed later with label 1. If
                // delay completes at once, the loop continues directly.
                if (DelayKt.delay(FRAME_MILLIS, this) == suspended) {
                    return suspended;
                }
            }
        } catch (Throwable failure) {
            // Cancelled (the press was released or cancelled) or failed.
            progress.setValue(0.0f);
            // Rethrowing lets cancellation or the failure reach the caller after the indicator is
            // cleared.
            throw failure;
        }
        // Reached once the hold length has passed; the indicator is cleared in this case too.
        progress.setValue(0.0f);
        return kotlin.Unit.INSTANCE;
    }
}
