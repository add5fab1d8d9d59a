/*
 * Builds match groups from a Matcher, passing false to MatchGroups.
 */
package unnamed;

import java.util.regex.Matcher;

/** A match's groups by number, group 0 first; an unmatched group reads as null. */
public final class GroupList extends MatchGroups {
    GroupList(Matcher matcher) {
        super(matcher, false);
    }
}
