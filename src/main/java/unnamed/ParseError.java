/*
 * Carries the reason a filter line failed to parse, as one FilterResult variant, and prints it in
 * toString.
 */
package unnamed;

/** A line that is not valid filter syntax; message says why. */
public final class ParseError extends FilterResult {
    public final String message;

    public ParseError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "ParseError(message=" + message + ")";
    }
}
