/*
 * An unchecked exception carrying only its message; any handler that catches
 * IllegalArgumentException also catches it.
 */
package unnamed;

/** A filter line that cannot be parsed; the message says why. */
public final class FilterSyntaxException extends IllegalArgumentException {
    public FilterSyntaxException(String message) {
        super(message);
    }
}
