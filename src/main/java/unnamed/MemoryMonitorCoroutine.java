/*
 * Runs one of several parameterless suspend bodies, picked by kind. Kinds 0 and 1 make one
 * BackButtonService call and finish. Every other kind loops for as long as the coroutine lives,
 * delaying a minute and then checking memory through the cached ActivityManager. invoke starts a
 * copy made by create that keeps kind, and label and wasLow carry the loop's state across
 * suspensions.
 */
package unnamed;

import android.app.ActivityManager;
import android.util.Log;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.DelayKt;

/**
 * Suspend blocks without captured state; kind selects which: 0 a Back press, 1 a Back long
 * press, 3 the process-wide memory monitor (logs when the system reports low memory, once a
 * minute).
 */
public final class MemoryMonitorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * One minute in milliseconds between memory checks.
     */
    static final long MEMORY_CHECK_MILLIS = 60_000L;

    public final byte kind;
    private int label;
    /**
     * The last low-memory reading; the warning is logged only when the reading turns from false to
     * true.
     */
    private boolean wasLow;

    public MemoryMonitorCoroutine(int arity, kotlin.coroutines.Continuation completion, byte kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // The arity is always 2 and the value argument is dropped; only kind carries over.
        return new MemoryMonitorCoroutine(2, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((MemoryMonitorCoroutine) create(scope, (kotlin.coroutines.Continuation) completion))
                .invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        // A failed resume, such as a cancellation during the delay, is rethrown here and ends the
        // loop.
        ResultKt.throwOnFailure(result);
        switch (kind) {
            case 0:
                BackButtonService.goBack();
                return kotlin.Unit.INSTANCE;
            case 1:
                BackButtonService.goHome();
                return kotlin.Unit.INSTANCE;
            // Any kind other than 0 or 1 lands here, including the 3 named above.
            default:
                // Checks, then waits; resumes here after each wait.
                while (true) {
                    // label is 0 only on the first pass, so the first check comes one full minute
                    // after start; each resume after a delay checks before waiting again.
                    if (label > 0) {
                        checkMemory();
                    }
                    label = 1;
                    // If delay returns without suspending, the loop goes straight round with label
                    // 1 and checks at once.
                    Object delayed = DelayKt.delay(MEMORY_CHECK_MILLIS, this);
                    if (delayed == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return delayed;
                    }
                }
        }
    }

    private void checkMemory() {
        ActivityManager manager = ActivityManagerCache.activityManager;
        // Without a cached manager the check is skipped and wasLow keeps its old value.
        if (manager == null) {
            return;
        }
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        manager.getMemoryInfo(info);
        // Repeated low readings stay quiet until one normal reading resets wasLow.
        if (info.lowMemory && !wasLow) {
            // Shifting right by 20 gives whole MiB, rounded down: 1,610,612,736 bytes shows as
            // 1536.
            Log.w("MemoryMonitor", "System memory is low: " + (info.availMem >> 20) + " MiB available, threshold "
                    + (info.threshold >> 20) + " MiB");
        }
        wasLow = info.lowMemory;
    }
}
