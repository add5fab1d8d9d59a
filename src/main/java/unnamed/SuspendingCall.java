/*
 * A call taking one argument plus the frame that is re-entered when the call resumes.
 */
package unnamed;

/** A suspending call that SuspendCallContinuation re-enters with its frame. */
public interface SuspendingCall {
    Object call(Object argument, ContinuationImplBase continuation);
}
