package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Passes a copy's progress on: it updates the progress state on every call and tells onProgress
 * the fraction done at most every step percent (and at the end).
 */
public final class ProgressRelay {
    public final Function1<Object, kotlin.Unit> onProgress;
    public final ProgressState state;
    public final int step;
    private int lastPercent = -1;

    public ProgressRelay(Function1<Object, kotlin.Unit> onProgress, ProgressState state, int step) {
        this.onProgress = onProgress;
        this.state = state;
        this.step = step;
    }

    public void update(long copied, long total) {
        state.copied.setValue(copied);
        state.total.setValue(total);
        if (total <= 0) {
            return;
        }
        int percent = (int) Math.min(100L, copied * 100L / total);
        if (lastPercent < 0 || percent >= lastPercent + step || percent == 100 && lastPercent != 100) {
            lastPercent = percent;
            onProgress.invoke(percent / 100f);
        }
    }
}
