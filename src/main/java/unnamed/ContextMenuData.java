/*
 * A single-method supplier returning the FilterList that a context menu's items come from.
 */
package unnamed;

/** TextContextMenuDataProvider: gives the items a text context menu shows when it opens. */
public interface ContextMenuData {
    FilterList data();
}
