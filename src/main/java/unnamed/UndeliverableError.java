/*
 * An IllegalStateException that carries both a message and the cause of the failed delivery.
 */
package unnamed;

/** An error that could not be delivered to its consumer (UndeliverableException). */
public final class UndeliverableError extends IllegalStateException {
    public UndeliverableError(String message, Throwable cause) {
        super(message, cause);
    }
}
