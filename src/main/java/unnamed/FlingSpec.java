/*
 * Holds the decay spec a fling follows; the field and getDecaySpec both give the object passed at
 * construction.
 */
package unnamed;

/** A scrollable's fling behaviour (DefaultFlingBehavior): the decay a fling follows. */
public final class FlingSpec {
    public final DecaySpec decay;

    public FlingSpec(DecaySpec decay) {
        this.decay = decay;
    }

    /** decay under the name the fling reads it by. */
    public DecaySpec getDecaySpec() {
        return decay;
    }
}
