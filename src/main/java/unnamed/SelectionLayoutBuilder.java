/*
 * Holds the id comparator given to the constructor, unchanged, as f.
 */
package unnamed;

import java.util.Comparator;

/** What a selection layout is built from (SelectionLayoutBuilder); f orders selectables by id. */
public final class SelectionLayoutBuilder {
    public final Comparator<Long> f;

    public SelectionLayoutBuilder(Comparator<Long> selectableIdOrdering) {
        this.f = selectableIdOrdering;
    }
}
