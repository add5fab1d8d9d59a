package unnamed;

/** A continuation (see Continuation). */
public interface ContinuationAlias extends ContinuationRef {
}
