/*
 * A read-only List view over a Matcher; each element is read live from the matcher, so the list
 * reflects its current match.
 */
package unnamed;

import java.util.AbstractList;
import java.util.regex.Matcher;

/** The values of a match's groups by number, group 0 first (Kotlin's groupValues). */
public class MatchGroups extends AbstractList<String> {
    private final Matcher matcher;
    private final boolean emptyForUnmatched;

    MatchGroups(Matcher matcher, boolean emptyForUnmatched) {
        this.matcher = matcher;
        this.emptyForUnmatched = emptyForUnmatched;
    }

    @Override
    public String get(int index) {
        String value = matcher.group(index);
        // A group that took no part in the match gives null, or an empty string when
        // emptyForUnmatched is set.
        return value == null && emptyForUnmatched ? "" : value;
    }

    @Override
    public int size() {
        // groupCount leaves out group 0, hence the plus one; a pattern with two groups gives size
        // 3.
        return matcher.groupCount() + 1;
    }
}
