/*
 * Signals unparseable date-time text as an IllegalArgumentException carrying only a message.
 */
package unnamed;

/** A date-time text that could not be parsed. */
public class ParseFailure extends IllegalArgumentException {
    public ParseFailure(String message) {
        super(message);
    }
}
