/*
 * find(from) resets the matcher and searches from that index, binding the result to that same
 * matcher.
 */
package unnamed;

import java.util.regex.Matcher;

/** Finding a match from an index (Kotlin's findNext over a Matcher). */
public final class RegexMatches {
    private RegexMatches() {
    }

    public static RegexMatch find(Matcher matcher, int from, CharSequence input) {
        return matcher.find(from) ? new RegexMatch(matcher, input) : null;
    }
}
