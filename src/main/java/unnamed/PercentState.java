package unnamed;

/** A progress state (0 to 1) whose semantics show it rounded to two decimals and can set it. */
public final class PercentState {
    public final FloatState progress;

    public PercentState(float progress) {
        this.progress = new FloatState(progress);
    }
}
