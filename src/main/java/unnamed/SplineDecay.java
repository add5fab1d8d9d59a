package unnamed;

/**
 * Stand-in for Compose's spline-based fling decay (outside code, renderer physics): it keeps the
 * density the decay is computed for.
 */
public final class SplineDecay {
    public final CallbackRequest density;

    public SplineDecay(CallbackRequest density) {
        this.density = density;
    }
}
