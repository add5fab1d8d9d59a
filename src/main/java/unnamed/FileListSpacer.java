/*
 * Each time the progress bar calls it, this action returns the float box's current value, so the
 * bar reads live import progress and never a stored copy.
 */
package unnamed;

/** Reads the import's progress for the progress bar (kind 0). */
public final class FileListSpacer implements Action {
    private final FloatBox progress;
    private final int kind;

    public FileListSpacer(FloatBox progress, int kind) {
        this.progress = progress;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return progress.getFloatValue();
    }
}
