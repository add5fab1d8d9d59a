/*
 * An unchecked exception carrying only a message; nothing else about the individual failures is
 * kept.
 */
package unnamed;

/** Several errors reported together (CompositeException). */
public final class MultipleErrorsException extends RuntimeException {
    public MultipleErrorsException(String message) {
        super(message);
    }
}
