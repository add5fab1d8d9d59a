/*
 * Has no state; toString gives a fixed name, and MenuItems keeps a single instance as SEPARATOR.
 */
package unnamed;

/** The divider between groups of a text context menu (MenuItems.SEPARATOR). */
public final class MenuDivider implements MenuEntry {
    @Override
    public String toString() {
        return "TextContextMenuSeparator";
    }
}
