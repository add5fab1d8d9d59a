/*
 * Subclass of kotlinx's CompletedExceptionally that only forwards the cause and the handled flag
 * to its superclass constructor.
 */
package unnamed;

/**
 * A coroutine's failed final state (kotlinx's CompletedExceptionally) as the Java code tests for
 * it; FailedResult is the form the Java jobs make.
 */
public class CompletedFailure extends kotlinx.coroutines.CompletedExceptionally {
    public CompletedFailure(Throwable cause, boolean handled) {
        super(cause, handled);
    }
}
