/*
 * Passes every argument unchanged to ResourceGroups.groupedString and returns its result; the
 * class holds no state.
 */
package unnamed;

/** A string resource read inside its own replace group (see ResourceGroups). */
public final class GroupHelpers {
    private GroupHelpers() {
    }

    public static String groupedString(ComposeContext composer, int key, int resId, ComposeContext reader, boolean isNode) {
        return ResourceGroups.groupedString(composer, key, resId, reader, isNode);
    }
}
