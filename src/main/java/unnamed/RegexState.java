/*
 * Adds nothing to MatchInput; the kind byte goes straight to its constructor.
 */
package unnamed;

/** The input a removeparam regex runs over, under the name the rule engine uses. */
public final class RegexState extends MatchInput {
    public RegexState(byte kind) {
        super(kind);
    }
}
