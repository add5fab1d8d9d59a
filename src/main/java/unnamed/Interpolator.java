package unnamed;

/**
 * A name several files give to unrelated values (an interaction source for a toggle, layout
 * constraints, colours); callers that only pass it along need no members.
 */
public interface Interpolator {
}
