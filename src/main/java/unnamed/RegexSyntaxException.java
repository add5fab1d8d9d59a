/*
 * Unchecked, so callers need not declare it; with error E and input (a the message reads error
 * parsing regexp: E: `(a`.
 */
package unnamed;

/** A regular expression that does not parse (RE2/J's PatternSyntaxException). */
public final class RegexSyntaxException extends IllegalArgumentException {
    public final String error;
    public final String input;

    public RegexSyntaxException(String error, String input) {
        super("error parsing regexp: " + error + ": `" + input + "`");
        this.error = error;
        this.input = input;
    }
}
