/*
 * An unchecked exception carrying only a message, so callers need not declare it.
 */
package unnamed;

/** A producer emitted more than was requested (MissingBackpressureException). */
public final class BackpressureMissingException extends RuntimeException {
    public BackpressureMissingException(String message) {
        super(message);
    }
}
