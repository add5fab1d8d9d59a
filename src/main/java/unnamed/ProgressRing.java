/*
 * Supplies a progress fraction on demand: each invoke reads the float state afresh. The kind byte
 * is stored and is not read by invoke.
 */
package unnamed;

/** The progress lambda of a progress indicator: the state's current fraction. */
public final class ProgressRing implements Action {
    public final byte kind;
    private final FloatState progress;

    public ProgressRing(FloatState progress, byte kind) {
        this.kind = kind;
        this.progress = progress;
    }

    @Override
    public Object invoke() {
        // The float is boxed as a Float for the Action's Object result.
        return progress.getFloatValue();
    }
}
