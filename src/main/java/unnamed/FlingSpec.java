package unnamed;

/** A scrollable's fling behaviour: the decay a fling follows (stand-in: flings are not animated here). */
public final class FlingSpec {
    public final DecaySpec decay;

    public FlingSpec(DecaySpec decay) {
        this.decay = decay;
    }
}
