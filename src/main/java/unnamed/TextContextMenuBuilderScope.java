/*
 * items() gives the collection of menu items that a builder adds to.
 */
package unnamed;

/** The scope a text context menu is built in (TextContextMenuBuilderScope); see ContextMenuBuilder. */
public interface TextContextMenuBuilderScope {
    MenuItems items();
}
