/*
 * Wraps the ids chosen on the list screen. The set is stored as given, without a copy, so later
 * changes to it show through.
 */
package unnamed;

import java.util.Set;

/** The filter lists chosen on the list screen, by id. */
public final class FilterListSelection {
    public final Set<String> ids;

    public FilterListSelection(Set<String> ids) {
        this.ids = ids;
    }
}
