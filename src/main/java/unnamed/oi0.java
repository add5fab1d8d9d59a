package unnamed;

/** A continuation under its short name (see Continuation). */
public interface oi0 extends ContinuationRef {
}
