/*
 * Wraps a live Matcher and its input, and every accessor reads the matcher's current state, so
 * nothing else may move that matcher while this match is in use. next builds a fresh matcher from
 * the same pattern and searches on through RegexMatches.find, which gives a chain of separate
 * matches.
 */
package unnamed;

import java.util.regex.Matcher;

/** One match of a regular expression in an input (Kotlin's MatcherMatchResult). */
public final class RegexMatch {
    private final Matcher matcher;
    private final CharSequence input;

    public RegexMatch(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }

    /** The matched characters' indices, last one inclusive. */
    public IndexRange range() {
        // end is exclusive, so a match of "ab" at index 3 gives 3..4, and an empty match at 3
        // gives the empty range 3..2.
        return new IndexRange(matcher.start(), matcher.end() - 1, 1);
    }

    public String value() {
        return matcher.group();
    }

    /** Group 0 and each capturing group, an unmatched group as "". */
    public MatchGroups groupValues() {
        return new MatchGroups(matcher, true);
    }

    /** Group 0 and each capturing group, an unmatched group as null. */
    public GroupList groups() {
        return new GroupList(matcher);
    }

    /** The next match in the same input; an empty match moves one character on. */
    public RegexMatch next() {
        // Stepping past an empty match keeps the search from finding it again at the same index
        // forever; past the input's end nothing can match, so the result is null.
        int nextIndex = matcher.end() + (matcher.end() == matcher.start() ? 1 : 0);
        return nextIndex <= input.length() ? RegexMatches.find(matcher.pattern().matcher(input), nextIndex, input) : null;
    }
}
