/*
 * Wraps one regex match and exposes its group values as a PartList.
 */
package unnamed;

/** One regex match over a selector; its parts are the group values, group 0 first. */
public final class ParsedSelector {
    private final kotlin.text.MatchResult match;

    public ParsedSelector(kotlin.text.MatchResult match) {
        this.match = match;
    }

    /**
     * Each call builds a new PartList copy; a group that took no part appears as an empty string.
     */
    public Object getParts() {
        return new PartList(match.getGroupValues());
    }
}
