/*
 * Wraps a cause and a handled flag in CompletedFailure; the one-argument constructor starts
 * unhandled.
 */
package unnamed;

/** A job's failed final state: kotlinx's CompletedExceptionally, so JobSupport treats it as such. */
public class FailedResult extends CompletedFailure {
    public FailedResult(Throwable cause, boolean handled) {
        super(cause, handled);
    }

    public FailedResult(Throwable cause) {
        super(cause, false);
    }

    /**
     * Reads the flag back through CompletedFailure's getHandled.
     */
    public final boolean isHandled() {
        return getHandled();
    }
}
