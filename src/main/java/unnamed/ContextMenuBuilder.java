/*
 * Collects a text context menu into one MenuItems instance; items() returns that same instance
 * every time, so entries added directly and separators added through separator end up in one list.
 */
package unnamed;

/** Builds a text context menu: items in order, separators between their groups. */
public final class ContextMenuBuilder implements TextContextMenuBuilderScope {
    public final MenuItems items = new MenuItems();

    @Override
    public MenuItems items() {
        return items;
    }

    /** A separator; two in a row, or one at the start, count once. */
    public void separator() {
        items.addSeparator();
    }
}
