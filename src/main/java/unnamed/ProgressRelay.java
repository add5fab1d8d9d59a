/*
 * Turns byte counts from a copy into two outputs. Every call with a positive total updates the
 * shared fraction state. The onProgress callback is throttled to steps of whole percent.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Passes a copy's progress on: it updates the screen's progress fraction on every call with a known total and tells onProgress
 * the fraction done at most every step percent (and at the end).
 */
public final class ProgressRelay {
    public final Function1<Object, kotlin.Unit> onProgress;
    public final FloatState state;
    public final int step;
    /**
     * -1 means nothing has been reported yet, so the first call with a known total always reports.
     */
    private int lastPercent = -1;

    public ProgressRelay(Function1<Object, kotlin.Unit> onProgress, FloatState state, int step) {
        this.onProgress = onProgress;
        this.state = state;
        this.step = step;
    }

    public void update(long copied, long total) {
        // A zero or negative total means the size is unknown; returning early also avoids dividing
        // by zero.
        if (total <= 0) {
            return;
        }
        // Capped at 1, so a copy that runs past the expected total never shows more than full.
        state.setFloatValue(Math.min(1f, copied / (float) total));
        // Integer percent, for example 37 of 200 gives 18; copied * 100 is done in long arithmetic
        // and capped at 100.
        int percent = (int) Math.min(100L, copied * 100L / total);
        // Example with step 5: after reporting 10, the next report comes at 15 or more. 100 is
        // always reported, but only once.
        if (lastPercent < 0 || percent >= lastPercent + step || percent == 100 && lastPercent != 100) {
            lastPercent = percent;
            onProgress.invoke(percent / 100f);
        }
    }
}
