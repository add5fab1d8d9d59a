package unnamed;

/** Another name for {@link Continuation}, used by flow collectors. */
public interface ContinuationHandle extends ContinuationRef, ContinuationAlias {
}
