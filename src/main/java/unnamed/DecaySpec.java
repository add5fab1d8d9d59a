/*
 * Wraps one SplineDecay curve; the field is final, so the spec never changes.
 */
package unnamed;

/** A decay animation spec over its decay curve. */
public final class DecaySpec {
    public final SplineDecay decay;

    public DecaySpec(SplineDecay decay) {
        this.decay = decay;
    }
}
