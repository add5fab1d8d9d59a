/*
 * Holds the six results of parsing one topic matcher as final fields set once in the constructor.
 * It has no logic, so readers take the fields directly and nothing here checks or normalises them.
 */
package unnamed;

/**
 * A parsed topic matcher (see IntentExtras.parseTopicMatcher): the pattern, an optional second
 * part (the excluded tail of a /regex/ or the options after '/'), whether the pattern ends in a
 * wildcard, the pattern flags, whether it was written with ">>", and whether a leading '~'
 * negates it.
 */
public final class ParsedTopicMatcher {
    public final String pattern;
    public final String tail;
    public final boolean wildcard;
    public final int flags;
    public final boolean chained;
    public final boolean negated;

    public ParsedTopicMatcher(String pattern, String tail, boolean wildcard, int flags, boolean chained, boolean negated) {
        this.pattern = pattern;
        this.tail = tail;
        this.wildcard = wildcard;
        this.flags = flags;
        this.chained = chained;
        this.negated = negated;
    }
}
