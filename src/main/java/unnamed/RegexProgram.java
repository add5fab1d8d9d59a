/*
 * Keeps the RE2/J pattern for matching and a JsonPathProgram sized by the instruction count,
 * shared by program and identifierPattern, while depth and groupCount both hold the number of
 * capturing groups. execute and find run the same match.
 */
package unnamed;

/**
 * A regular expression ready to run (RE2/J's RE2): program and identifierPattern are its
 * instructions, depth its number of capturing groups.
 */
public final class RegexProgram {
    private final com.google.re2j.Pattern pattern;
    public final JsonPathProgram program;
    public final Object identifierPattern;
    public final int depth;
    /** The number of capturing groups and the program's size figures, as the rule engine reads them. */
    public final int groupCount;
    public final Object stats;

    RegexProgram(com.google.re2j.Pattern pattern, int instructions) {
        this.pattern = pattern;
        this.program = new JsonPathProgram(instructions);
        this.identifierPattern = program;
        this.depth = pattern.groupCount();
        this.groupCount = depth;
        this.stats = new PatternStats(instructions);
    }

    /**
     * Looks for the first match in input.text between start and end. On a match, offsets gets the
     * start and end of group 0 and of the next groups up to groupCount in all (-1 for a group that
     * took no part).
     */
    public boolean execute(MatchInput input, int start, int end, int[] offsets, int groupCount) {
        // Cutting the text at end stops matches from running past it, and anchors see end as the
        // input's end; find(start) then begins the search at start, so end must not exceed the
        // text's length and start must lie within 0..end.
        com.google.re2j.Matcher matcher = pattern.matcher(input.text.subSequence(0, end));
        if (!matcher.find(start)) {
            // offsets is left untouched when nothing matches.
            return false;
        }
        // Stops at groupCount or when offsets has no room for another pair, whichever comes first:
        // offsets of length 5 fills only groups 0 and 1, and later slots keep their old values.
        for (int group = 0; group < groupCount && 2 * group + 1 < offsets.length; group++) {
            offsets[2 * group] = matcher.start(group);
            offsets[2 * group + 1] = matcher.end(group);
        }
        return true;
    }

    /** execute under the name the removeparam matcher uses. */
    public boolean find(MatchInput input, int start, int end, int[] offsets, int groupCount) {
        return execute(input, start, end, offsets, groupCount);
    }
}
