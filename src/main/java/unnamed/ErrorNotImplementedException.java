/*
 * An unchecked exception type with only a message constructor, so it carries no cause.
 */
package unnamed;

/** An error that no consumer handled (OnErrorNotImplementedException). */
public final class ErrorNotImplementedException extends RuntimeException {
    public ErrorNotImplementedException(String message) {
        super(message);
    }
}
