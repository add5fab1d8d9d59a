/*
 * An execute taking a time, an argument and the continuation that carries it across a suspension.
 */
package unnamed;

/** The suspending execute that ContinuationWrapper re-enters with its frame. */
public interface SuspendingOwner {
    Object execute(long time, Object argument, Continuation continuation);
}
