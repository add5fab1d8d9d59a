/*
 * Adds only a constructor; both arguments go to the two-argument WrappedContinuation constructor
 * unchanged.
 */
package unnamed;

/** A {@link WrappedContinuation} that carries the completion's context itself. */
public final class WrappedContextContinuation extends WrappedContinuation {
    public WrappedContextContinuation(Continuation completion, CoroutineContext2 context) {
        super(completion, context);
    }
}
