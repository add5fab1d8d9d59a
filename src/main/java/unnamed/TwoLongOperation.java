/*
 * Implementations receive two longs and the continuation to resume.
 */
package unnamed;

/** A suspending operation on two longs that ResumeContinuation re-enters with its frame. */
public interface TwoLongOperation {
    Object perform(long first, long second, Continuation continuation);
}
