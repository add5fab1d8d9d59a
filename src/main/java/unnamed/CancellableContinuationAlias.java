/*
 * The single method f hands a value over to resume the waiting continuation.
 */
package unnamed;

/** A continuation waiting for the next piece of work (CancellableContinuation); f resumes it. */
public interface CancellableContinuationAlias {
    void f(Object value);
}
