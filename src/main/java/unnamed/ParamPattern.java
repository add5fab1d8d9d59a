/*
 * Keeps a RegexPattern together with its compiled program, copied out once when constructed.
 */
package unnamed;

/** The compiled regular expression of a removeparam rule; matcher runs it. */
public class ParamPattern {
    public final RegexPattern regex;
    public final RegexProgram matcher;

    public ParamPattern(RegexPattern regex) {
        this.regex = regex;
        this.matcher = regex.compiled;
    }
}
